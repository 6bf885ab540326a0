/*
 * Sets up client rendering for the trophies: every registered trophy block gets a non-solid render
 * layer, and the battle trophy block and item models are replaced with a model built from quads
 * loaded once from a JSON resource. All three battle tiers share the loaded quads, and each tier's
 * model differs only in its two texture ids. If the geometry cannot be loaded, the render layers
 * still apply but no model is replaced.
 */
package com.obnevo.furnishings.client;

import com.obnevo.furnishings.CampFurnishings;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_2960;

public class CampFurnishingsClient implements ClientModInitializer {

    /**
     * These tier names must match the ones the main initializer uses; otherwise a tier's model ids
     * will not match here and it keeps its default model.
     */
    private static final String[] TIERS = { "gold", "silver", "bronze" };

    @Override
    public void onInitializeClient() {
        // Render trophies on a non-solid layer so transparent texture pixels are not drawn.
        for (class_2248 block : CampFurnishings.BLOCKS.values()) {
            // Uses whatever BLOCKS holds when this runs, so a block added to it later would get no
            // render layer.
            BlockRenderLayerMap.INSTANCE.putBlock(block, class_1921.method_23581());
        }

        // Every battle trophy tier shares the same geometry; each tier gets its own textures.
        List<BakedGeometryModel.Quad> geometry = loadGeometry();
        if (geometry == null) {
            return;
        }

        ModelLoadingPlugin.register(pluginContext -> pluginContext.modifyModelOnLoad().register(
                (model, context) -> {
                    class_2960 id = context.resourceId();
                    // Ids from other namespaces, and any path in this namespace other than the six
                    // battle trophy paths, come back unchanged.
                    if (id == null || !id.method_12836().equals(CampFurnishings.MOD_ID)) {
                        return model;
                    }
                    for (String t : TIERS) {
                        // Swap both the block model and the item model — same geometry, same tier texture.
                        if (id.method_12832().equals("block/battle_trophy_" + t)
                                || id.method_12832().equals("item/battle_trophy_" + t)) {
                            // Gold uses the shiny texture, silver and bronze the plain one.
                            String secondTexture = t.equals("gold") ? "block/bidoof_shiny" : "block/bidoof";
                            // For campfurnishings:item/battle_trophy_silver this gives
                            // battle_trophy_silver at texture index 0 and bidoof at index 1, and
                            // each quad's tex value picks one of them.
                            return new BakedGeometryModel(geometry, List.of(
                                    class_2960.method_60655(CampFurnishings.MOD_ID, "block/battle_trophy_" + t),
                                    class_2960.method_60655(CampFurnishings.MOD_ID, secondTexture)));
                        }
                    }
                    return model;
                }));
    }

    private static List<BakedGeometryModel.Quad> loadGeometry() {
        // Any failure inside is caught below and yields null, just like a missing resource; this
        // covers a missing key, fewer than four vertices or five values per vertex, and malformed
        // JSON.
        try (InputStream in = CampFurnishingsClient.class.getResourceAsStream("/assets/campfurnishings/baked/battle_trophy.json")) {
            if (in == null) {
                return null;
            }
            JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            List<BakedGeometryModel.Quad> quads = new ArrayList<>();
            for (JsonElement qe : root.getAsJsonArray("quads")) {
                JsonObject q = qe.getAsJsonObject();
                float[][] verts = new float[4][5];
                JsonArray vs = q.getAsJsonArray("vertices");
                for (int i = 0; i < 4; i++) {
                    JsonArray v = vs.get(i).getAsJsonArray();
                    for (int j = 0; j < 5; j++) {
                        verts[i][j] = v.get(j).getAsFloat();
                    }
                }
                JsonArray n = q.getAsJsonArray("normal");
                float[] normal = { n.get(0).getAsFloat(), n.get(1).getAsFloat(), n.get(2).getAsFloat() };
                // Quads without tex use the first texture, and any vertices beyond four or values
                // beyond five are ignored.
                int tex = q.has("tex") ? q.get("tex").getAsInt() : 0;
                quads.add(new BakedGeometryModel.Quad(verts, normal, tex));
            }
            return quads;
        } catch (Exception e) {
            System.err.println("[campfurnishings] could not load baked geometry: " + e);
            return null;
        }
    }
}
