// Stand-in for Minecraft 1.21.1's AffineTransformation: a JOML matrix.
package net.minecraft;

import org.joml.Matrix4f;

public record class_4590(Matrix4f method_22936) {
}
