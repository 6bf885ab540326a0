package com.obnevo.furnishings.client;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import net.minecraft.class_1058;
import net.minecraft.class_1059;
import net.minecraft.class_1087;
import net.minecraft.class_1100;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3665;
import net.minecraft.class_4730;
import net.minecraft.class_5819;
import net.minecraft.class_777;
import net.minecraft.class_7775;
import net.minecraft.class_804;
import net.minecraft.class_806;
import net.minecraft.class_809;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * A static model built from a plain quad list shipped as JSON in the mod jar, e.g.:
 *
 * <pre>{
 *   "quads": [
 *     { "tex": 0, "normal": [0, 0, -1],
 *       "vertices": [ [ x, y, z, u, v ], [ x, y, z, u, v ], [ x, y, z, u, v ], [ x, y, z, u, v ] ] }
 *   ]
 * }</pre>
 *
 * The quads are pure static data (no bones, no transforms) so we can rotate them through the
 * bake settings and pack them straight into vanilla {@link class_777}s.
 *
 * Coordinates are in block pixels (0..16 per axis); they are rotated about the block centre.
 */
public class BakedGeometryModel implements class_1100, class_1087 {

    public record Quad(float[][] vertices, float[] normal, int tex) {}

    private final List<Quad> geometry;
    private final List<class_2960> textures;

    // set during bake
    private final List<class_777> baked;
    private final class_1058 sprite;

    /**
     * This is the unbaked form, with no quads and no sprite until method_4753 returns a baked
     * copy.
     */
    public BakedGeometryModel(List<Quad> geometry, List<class_2960> textures) {
        this(geometry, textures, List.of(), null);
    }

    private BakedGeometryModel(List<Quad> geometry, List<class_2960> textures, List<class_777> baked, class_1058 sprite) {
        this.geometry = geometry;
        this.textures = textures;
        this.baked = baked;
        this.sprite = sprite;
    }

    /**
     * The geometry is self-contained, so no parent models are requested or resolved.
     */
    @Override
    public Collection<class_2960> method_4755() {
        return Collections.emptyList();
    }

    @Override
    public void method_45785(Function<class_2960, class_1100> modelLoader) {
    }

    /**
     * textures must not be empty, because both the clamp below and the particle sprite index into
     * sprites.
     */
    @Override
    public class_1087 method_4753(class_7775 baker, Function<class_4730, class_1058> textureGetter, class_3665 settings) {
        List<class_1058> sprites = new ArrayList<>(textures.size());
        for (class_2960 tex : textures) {
            sprites.add(textureGetter.apply(new class_4730(class_1059.field_5275, tex)));
        }

        Matrix4f pose = settings.method_3509().method_22936();
        // The upper-left 3x3 of the pose turns the normals. Normalizing afterwards keeps them unit
        // length before they are packed into bytes.
        Matrix3f normalPose = new Matrix3f(pose);

        List<class_777> out = new ArrayList<>(geometry.size());
        for (Quad q : geometry) {
            // A tex index past the end falls back to the last texture. For example, tex 5 with two
            // textures uses index 1.
            class_1058 sprite = sprites.get(Math.min(q.tex(), sprites.size() - 1));
            // Pack each corner the way vanilla's baked quad vertex layout expects (8 ints per vertex).
            int[] data = new int[32];
            Vector3f n = new Vector3f(q.normal());
            normalPose.transform(n);
            n.normalize();
            // Each axis becomes a signed byte in the low three bytes. A normal of (0, 0, -1) packs
            // to 0x00810000, since -127 & 0xFF is 0x81.
            int packedNormal = ((int) (n.x * 127) & 0xFF)
                    | (((int) (n.y * 127) & 0xFF) << 8)
                    | (((int) (n.z * 127) & 0xFF) << 16);

            for (int i = 0; i < 4; i++) {
                float[] v = q.vertices()[i];
                // Shifting to the block centre first makes the rotation pivot there. For example,
                // x=16, y=0, z=8 becomes (0.5, -0.5, 0); a 180° turn about Y gives (-0.5, -0.5,
                // 0), and the shift back lands at (0, 0, 0.5).
                Vector3f p = new Vector3f(v[0] / 16.0f - 0.5f, v[1] / 16.0f - 0.5f, v[2] / 16.0f - 0.5f);
                pose.transformPosition(p);
                p.add(0.5f, 0.5f, 0.5f); // back to the 0..1 block cube
                int o = i * 8;
                data[o]     = Float.floatToRawIntBits(p.x);
                data[o + 1] = Float.floatToRawIntBits(p.y);
                data[o + 2] = Float.floatToRawIntBits(p.z);
                data[o + 3] = -1; // colour (white)
                data[o + 4] = Float.floatToRawIntBits(sprite.method_4580(v[3]));
                data[o + 5] = Float.floatToRawIntBits(sprite.method_4570(v[4]));
                data[o + 6] = 0; // lightmap
                data[o + 7] = packedNormal;
            }
            // The face comes from the rotated normal, so it follows the model's rotation.
            out.add(new class_777(data, -1, faceFromNormal(n), sprite, true));
        }
        return new BakedGeometryModel(geometry, textures, out, sprites.get(0));
    }

    private static class_2350 faceFromNormal(Vector3f n) {
        return class_2350.method_10147(n.x, n.y, n.z);
    }

    // -------- BakedModel --------

    @Override
    public List<class_777> method_4707(class_2680 state, class_2350 face, class_5819 random) {
        // All quads live in the null-face list, and the per-face lists are always empty.
        return face == null ? baked : List.of();
    }

    @Override
    public boolean method_4708() {
        return false; // no ambient occlusion
    }

    @Override
    public boolean method_4712() {
        return true;
    }

    @Override
    public boolean method_24304() {
        return true;
    }

    @Override
    public boolean method_4713() {
        return false;
    }

    @Override
    public class_1058 method_4711() {
        return sprite;
    }

    @Override
    public class_806 method_4710() {
        return class_806.field_4292;
    }

    @Override
    public class_809 method_4709() {
        class_804 thirdPerson = transformation(75, 45, 0, 0, 2.5f, 0, 0.25f);
        class_804 firstRight = transformation(0, 45, 0, 0, 0, 0, 0.25f);
        class_804 firstLeft = transformation(0, 225, 0, 0, 0, 0, 0.25f);
        class_804 gui = transformation(30, 225, 0, 0, 0, 0, 0.30f);
        class_804 ground = transformation(0, 0, 0, 0, 3.0f, 0, 0.15f);
        class_804 fixed = transformation(0, 0, 0, 0, 0, 0, 0.35f);
        return new class_809(
                thirdPerson, thirdPerson, // thirdperson left / right
                firstLeft, firstRight,    // firstperson left / right
                class_804.field_4284,     // head
                gui,                      // gui
                ground,                   // ground
                fixed                     // fixed
        );
    }

    /**
     * Takes a rotation, a translation given in pixels and divided by 16, and one uniform scale.
     * For example, ty 2.5 becomes 0.15625.
     */
    private static class_804 transformation(float rx, float ry, float rz, float tx, float ty, float tz, float s) {
        return new class_804(new Vector3f(rx, ry, rz), new Vector3f(tx / 16f, ty / 16f, tz / 16f), new Vector3f(s, s, s));
    }
}
