// Stand-in for Minecraft 1.21.1's Random (a type only).
package net.minecraft;

public interface class_5819 {
}
