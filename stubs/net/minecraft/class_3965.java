// Stand-in for Minecraft's BlockHitResult.
package net.minecraft;

public interface class_3965 {
}
