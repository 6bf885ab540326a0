/*
 * Checks the client side of the trophy mod: every trophy renders on the cutout layer, and model
 * loading swaps the six battle-trophy block and item models for baked geometry with tier textures.
 * All other models pass through untouched. BakedGeometryModel bakes quads turned about the block
 * centre. onLoad replays model loading by running each registered plugin against one event and
 * chaining its listeners over a single resources model.
 */
package com.obnevo.furnishings.client;

import static org.junit.jupiter.api.Assertions.*;

import com.obnevo.furnishings.CampFurnishings;
import com.obnevo.furnishings.TrophyTest;
import java.util.List;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelModifier;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
    /**
     * Identity sentinel: a listener that returns this very instance has left the model alone.
     */
    static final class_1100 FROM_RESOURCES = new BakedGeometryModel(List.of(), List.of());

    @BeforeAll
    static void load() {
        TrophyTest.load();
    }

    static class_1100 onLoad(String namespace, String path) {
        Event<ModelModifier.OnLoad> event = new Event<>();
        // Every plugin registers on the same event through its context, so all plugins' listeners
        // chain in registration order.
        ModelLoadingPlugin.PLUGINS.forEach(plugin -> plugin.onInitializeModelLoader(() -> event));
        class_1100 model = FROM_RESOURCES;
        for (ModelModifier.OnLoad listener : event.listeners) {
            // A null namespace gives a null resource id, covering models without one.
            model = listener.modifyModelOnLoad(model, () -> namespace == null ? null : class_2960.method_60655(namespace, path));
        }
        return model;
    }

    /** Bakes with every texture on the atlas region u 0.5..1, v 0..0.5. */
    static class_1087 bake(class_1100 model, Matrix4f rotation) {
        // Each sprite keeps its requested texture id, so tests can still tell textures apart.
        return model.method_4753(null, sprite -> new class_1058(sprite.texture(), 0.5f, 0, 1, 0.5f), new class_3665() {
            public class_4590 method_3509() {
                return new class_4590(rotation);
            }
        });
    }

    static String texture(class_1058 sprite) {
        return sprite.texture().method_12832();
    }

    @Test
    void allTrophiesRenderOnCutout() {
        for (class_2248 block : CampFurnishings.BLOCKS.values()) {
            assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.layers.get(block));
        }
    }

    @Test
    void battleTrophyModelsAreSwappedWithTheirTierTextures() {
        for (String tier : List.of("gold", "silver", "bronze")) {
            for (String kind : List.of("block/", "item/")) {
                class_1087 baked = bake(onLoad("campfurnishings", kind + "battle_trophy_" + tier), new Matrix4f());
                // The particle sprite is the first texture, the tier's own.
                assertEquals("block/battle_trophy_" + tier, texture(baked.method_4711()));
                // The front (north) quad is on the second texture.
                assertEquals(tier.equals("gold") ? "block/bidoof_shiny" : "block/bidoof", texture(baked.method_4707(null, null, null)
                        .stream().filter(q -> q.face() == class_2350.field_11043).findFirst().orElseThrow().sprite()));
            }
        }
    }

    @Test
    void otherModelsPassThrough() {
        assertSame(FROM_RESOURCES, onLoad("minecraft", "block/battle_trophy_gold"));
        assertSame(FROM_RESOURCES, onLoad("campfurnishings", "block/catch_trophy_gold"));
        assertSame(FROM_RESOURCES, onLoad("campfurnishings", "item/fishing_trophy_silver"));
        assertSame(FROM_RESOURCES, onLoad(null, null));
    }

    @Test
    void bakesQuadsTurnedAboutTheBlockCentre() {
        // Traced: position (16,0,8)/16 is (1,0,0.5), and turned by pi about the centre
        // (0.5,0.5,0.5) it becomes (0,0,0.5); UV (0.25,0.5) on the region u 0.5..1, v 0..0.5
        // becomes (0.625,0.25); normal (0,0,-1) turns to (0,0,1), the south face.
        float[] vertex = { 16, 0, 8, 0.25f, 0.5f };
        float[][] vertices = { vertex, vertex, vertex, vertex };
        class_1087 baked = bake(new BakedGeometryModel(List.of(new BakedGeometryModel.Quad(vertices, new float[] { 0, 0, -1 }, 0),
                new BakedGeometryModel.Quad(vertices, new float[] { 0, 0, -1 }, 5)),
                List.of(class_2960.method_60655("campfurnishings", "a"), class_2960.method_60655("campfurnishings", "b"))),
                new Matrix4f().rotationY((float) Math.PI));
        List<class_777> quads = baked.method_4707(null, null, null);
        int[] data = quads.get(0).data();
        // Positions are stored as raw float bits inside the int data.
        float[] position = { Float.intBitsToFloat(data[0]), Float.intBitsToFloat(data[1]), Float.intBitsToFloat(data[2]) };
        assertArrayEquals(new float[] { 0, 0, 0.5f }, position, 1e-6f);
        assertEquals(List.of(-1, 0.625f, 0.25f, 0, 0x7F0000), List.of(data[3], Float.intBitsToFloat(data[4]),
                Float.intBitsToFloat(data[5]), data[6], data[7]));
        assertEquals(class_2350.field_11035, quads.get(0).face());
        assertEquals("b", texture(quads.get(1).sprite()));
        assertEquals("a", texture(baked.method_4711()));
        // Quads come only for the null face; a culling face gets none.
        assertTrue(baked.method_4707(null, class_2350.field_11035, null).isEmpty());
        assertFalse(baked.method_4708());
        // thirdPersonRight's translation is 2.5/16 of a block up.
        assertEquals(new Vector3f(0, 0.15625f, 0), baked.method_4709().thirdPersonRight().translation());
    }
}
