// Stand-in for Minecraft's ModelBakeSettings.
package net.minecraft;

import org.joml.Matrix4f;

public interface class_3665 {
    default class_4590 method_3509() {
        return new class_4590(new Matrix4f());
    }
}
