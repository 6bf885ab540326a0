// Stand-in for Minecraft 1.21.1's BakedQuad.
package net.minecraft;

public record class_777(int[] data, int colorIndex, class_2350 face, class_1058 sprite, boolean shade) {
}
