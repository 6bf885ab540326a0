// Stand-in for Minecraft 1.21.1's Baker (a type only).
package net.minecraft;

public interface class_7775 {
}
