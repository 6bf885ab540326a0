// Stand-in for Minecraft 1.21.1's SpriteAtlasTexture: the block atlas id.
package net.minecraft;

public interface class_1059 {
    class_2960 field_5275 = class_2960.method_60655("minecraft", "textures/atlas/blocks.png");
}
