// Stand-in for Minecraft's BakedQuad.
package net.minecraft;

public record class_777(int[] data, int colorIndex, class_2350 face, class_1058 sprite, boolean shade) {
}
