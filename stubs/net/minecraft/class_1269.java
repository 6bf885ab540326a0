// Stand-in for Minecraft 1.21.1's ActionResult: the two results the mod returns.
package net.minecraft;

public enum class_1269 {
    field_5812, field_5811
}
