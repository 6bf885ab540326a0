// Stand-in for Minecraft's Transformation.
package net.minecraft;

import org.joml.Vector3f;

public record class_804(Vector3f rotation, Vector3f translation, Vector3f scale) {
    public static final class_804 field_4284 = new class_804(new Vector3f(), new Vector3f(), new Vector3f(1, 1, 1));
}
