// Stand-in for Minecraft's Baker.
package net.minecraft;

public interface class_7775 {
}
