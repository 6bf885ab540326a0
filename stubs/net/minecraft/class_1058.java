// Stand-in for Minecraft's Sprite.
package net.minecraft;

public record class_1058(class_2960 texture, float u0, float v0, float u1, float v1) {
    public float method_4580(float u) {
        return u0 + (u1 - u0) * u;
    }

    public float method_4570(float v) {
        return v0 + (v1 - v0) * v;
    }
}
