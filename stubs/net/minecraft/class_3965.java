// Stand-in for Minecraft 1.21.1's BlockHitResult (a type only).
package net.minecraft;

public interface class_3965 {
}
