// Stand-in for Minecraft 1.21.1's SpriteIdentifier: a texture in an atlas.
package net.minecraft;

public record class_4730(class_2960 atlas, class_2960 texture) {
}
