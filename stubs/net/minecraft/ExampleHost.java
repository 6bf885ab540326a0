// Example host: does Fabric Loader's and Minecraft's part. It loads the mod from fabric.mod.json and drives its
// jobs for one trophy. Arguments: trophy path, player's facing (north/east/south/west), custom name ("" for none), lore lines.
package net.minecraft;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.util.*;
import java.util.function.Function;
import java.util.stream.IntStream;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.model.loading.v1.*;
import net.fabricmc.fabric.api.event.Event;
import org.joml.Matrix4f;

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        // 1. Fabric Loader: every "main" entrypoint, then every "client" one.
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        String modId = mod.get("id").getAsString();
        // Runs client entrypoints unconditionally; Fabric Loader runs them only on a physical
        // client.
        for (String side : List.of("main", "client")) {
            for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
                Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                if (entrypoint instanceof ModInitializer main) {
                    main.onInitialize();
                } else {
                    ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }

        // 2. What the mod registered.
        var blocks = class_7923.field_41175;
        System.out.println("blocks: " + blocks.entries.keySet() + "\nitems: " + class_7923.field_41178.entries.keySet()
                + "\nblock entity types: " + class_7923.field_41181.entries.keySet());
        class_7923.field_44687.entries.forEach((id, tab) -> System.out.println("item group " + id + ": title " + tab.title + ", icon "
                + idOf(blocks, tab.icon.get().block()) + ", entries " + tab.entries().stream().map(b -> idOf(blocks, b)).toList()));
        class_2248 block = blocks.entries.get(class_2960.method_60655(modId, args[0]));
        System.out.println("render layer: " + BlockRenderLayerMap.INSTANCE.layers.get(block).name());
        class_2680 state = block.method_9605(new class_1750(
                Arrays.stream(class_2350.values()).filter(d -> d.toString().equals(args[1])).findFirst().orElseThrow()));

        // 3. Model loading: models pass the plugins' on-load modifiers; swapped ones are baked with a block-atlas
        // sprite per texture, turned about Y as the placed trophy's facing turns its north face.
        Event<ModelModifier.OnLoad> onLoad = new Event<>();
        ModelLoadingPlugin.PLUGINS.forEach(plugin -> plugin.onInitializeModelLoader(() -> onLoad));
        class_1100 fromResources = new class_1100() {
            public Collection<class_2960> method_4755() { return List.of(); }
            public void method_45785(Function<class_2960, class_1100> loader) { }
            public class_1087 method_4753(class_7775 baker, Function<class_4730, class_1058> sprites, class_3665 settings) { return null; }
        };
        Map<class_2960, class_1058> atlas = new HashMap<>();
        // Each new texture gets the next 1/16-wide square along the top row, e.g. the first spans
        // u 0 to 1/16, rather than a stitched atlas.
        Function<class_4730, class_1058> sprites = sprite -> atlas.computeIfAbsent(sprite.texture(),
                t -> new class_1058(t, atlas.size() / 16f, 0, (atlas.size() + 1) / 16f, 1 / 16f));
        int degrees = List.of("north", "east", "south", "west").indexOf(state.values().get(class_2383.field_11177).toString()) * 90;
        class_3665 settings = new class_3665() {
            public class_4590 method_3509() { return new class_4590(new Matrix4f().rotationY((float) Math.toRadians(-degrees))); }
        };
        for (class_2960 blockId : blocks.entries.keySet()) {
            for (String kind : List.of("block/", "item/")) {
                class_2960 id = class_2960.method_60655(modId, kind + blockId.method_12832());
                class_1100 model = fromResources;
                for (ModelModifier.OnLoad listener : onLoad.listeners) {
                    model = listener.modifyModelOnLoad(model, () -> id);
                }
                // fromResources bakes to null, so only swapped models get baked; Minecraft bakes
                // every loaded model.
                if (model != fromResources) {
                    class_1087 baked = model.method_4753(null, sprites, settings);
                    List<class_777> quads = baked.method_4707(null, null, null);
                    int[] d = quads.get(0).data();
                    System.out.println(id + " swapped, baked at " + degrees + " degrees: " + quads.size() + " quads "
                            + quads.stream().map(q -> q.face() + "=" + q.sprite().texture().method_12832()).toList() + ", first vertex x y z u v "
                            + IntStream.of(0, 1, 2, 4, 5).mapToObj(i -> Float.intBitsToFloat(d[i])).toList() + ", particle " + baked.method_4711().texture());
                }
            }
        }

        // 4. Placing: the placement state, the block's entity, the item's components handed to it.
        System.out.println("placed: " + state.values());
        class_2338 pos = new class_2338(0, 64, 0);
        class_1937 world = new class_1937(false);
        class_2586 entity = ((class_2343) block).method_10123(pos, state);
        world.blockEntities.put(pos, entity);
        class_9323.class_9324 item = new class_9323.class_9324();
        if (args.length > 2 && args[2] != null && !args[2].isEmpty()) { // Maven's exec.arguments passes "" as null
            item.method_57840(class_9334.field_49631, class_2561.method_43470(args[2]));
        }
        if (args.length > 3) {
            item.method_57840(class_9334.field_49632, new class_9290(Arrays.stream(args, 3, args.length).map(class_2561::method_43470).toList()));
        }
        class_9323 components = item.build();
        System.out.println("item components: " + components.map());
        entity.method_57568(components::get);

        // 5. Used on the server side; 6. saved, loaded into a fresh entity, used again.
        System.out.println("use:");
        block.method_55766(state, world, pos, new class_1657(), null);
        class_2487 nbt = new class_2487();
        entity.method_11007(nbt, null);
        System.out.println("saved NBT: " + nbt.entries);
        class_2586 loaded = ((class_2343) block).method_10123(pos, state);
        loaded.method_11014(nbt, null);
        world.blockEntities.put(pos, loaded);
        System.out.println("use after load:");
        block.method_55766(state, world, pos, new class_1657(), null);

        // 7. Copied back to a stack: its components, and its NBT (written with the type id) stripped.
        class_9323.class_9324 stack = new class_9323.class_9324();
        loaded.method_57567(stack);
        class_2487 copied = new class_2487();
        copied.method_10582("id", idOf(class_7923.field_41181, loaded.type).toString());
        loaded.method_11007(copied, null);
        loaded.method_57569(copied);
        System.out.println("stack components: " + stack.build().map() + "\ncopied NBT: " + copied.entries);
    }

    private static <T> class_2960 idOf(class_2378<T> registry, T value) {
        return registry.entries.keySet().stream().filter(id -> registry.entries.get(id) == value).findFirst().orElseThrow();
    }
}
