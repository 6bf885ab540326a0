// Stand-in for Minecraft's SpriteAtlasTexture.
package net.minecraft;

public interface class_1059 {
    class_2960 field_5275 = class_2960.method_60655("minecraft", "textures/atlas/blocks.png");
}
