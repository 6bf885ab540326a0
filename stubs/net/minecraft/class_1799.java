// Stand-in for Minecraft 1.21.1's ItemStack: one of the item a block places.
package net.minecraft;

public record class_1799(class_2248 block) {
}
