/*
 * Boots the mod's two entrypoints once, then checks what they register and how a trophy behaves.
 * It covers the nine blocks with their items, shared block entity type and creative tab, and the
 * trophy's placement and shape. It also follows the engraving (custom name and lore) from item
 * components into the block entity, through NBT save and load, back onto a stack, and out to the
 * player on use. The helpers build entities from the gold battle trophy and use them in a fresh
 * world.
 */
package com.obnevo.furnishings;

import static org.junit.jupiter.api.Assertions.*;

import com.obnevo.furnishings.client.CampFurnishingsClient;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class TrophyTest {
    static final class_2338 POS = new class_2338(0, 64, 0);
    static final class_2561 NAME = class_2561.method_43470("Camp Champion");
    static final List<class_2561> LORE = List.of(class_2561.method_43470("First place"), class_2561.method_43470("Summer cup"));

    /** Initialises the mod once per run through its entrypoints, as Fabric does. */
    @BeforeAll
    public static void load() {
        // ClientTest calls this too and the registries are static, so only the first caller runs
        // the entrypoints.
        if (CampFurnishings.TROPHY_BLOCK_ENTITY == null) {
            new CampFurnishings().onInitialize();
            new CampFurnishingsClient().onInitializeClient();
        }
    }

    static TrophyBlock block() {
        return (TrophyBlock) CampFurnishings.BLOCKS.get("battle_trophy_gold");
    }

    /** A trophy entity made by the block, handed an item's components. */
    static TrophyBlockEntity engraved(class_2561 name, List<class_2561> lore) {
        TrophyBlockEntity entity = (TrophyBlockEntity) block().method_10123(POS, block().method_9564());
        class_9323.class_9324 item = new class_9323.class_9324();
        // A null name or empty lore leaves that component out, which gives partly or wholly
        // unengraved items; lore itself must not be null.
        if (name != null) {
            item.method_57840(class_9334.field_49631, name);
        }
        if (!lore.isEmpty()) {
            item.method_57840(class_9334.field_49632, new class_9290(lore));
        }
        entity.method_57568(item.build()::get);
        return entity;
    }

    static Map<class_9331<?>, Object> written(TrophyBlockEntity entity) {
        class_9323.class_9324 stack = new class_9323.class_9324();
        entity.method_57567(stack);
        return stack.build().map();
    }

    static class_1269 use(boolean client, class_2586 entity, class_1657 player) {
        // A null entity leaves the position empty, the case where no entity is found.
        class_1937 world = new class_1937(client);
        if (entity != null) {
            world.blockEntities.put(POS, entity);
        }
        return block().method_55766(block().method_9564(), world, POS, player, null);
    }

    static String line(String text, String color) {
        // Expected chat JSON: an empty root text whose one child carries the text and colour.
        return "{\"text\":\"\",\"extra\":[{\"text\":\"" + text + "\",\"color\":\"" + color + "\"}]}";
    }

    @Test
    void registersNineTrophiesTheirEntityTypeAndTab() {
        // Kind by kind, tiers gold, silver, bronze; the registry keeps insertion order, so this
        // also checks registration order and that nothing else was registered.
        List<class_2960> ids = Stream.of("battle", "catch", "fishing").flatMap(type -> Stream.of("gold", "silver", "bronze")
                .map(tier -> class_2960.method_60655("campfurnishings", type + "_trophy_" + tier))).toList();
        Map<class_2960, class_2248> blocks = class_7923.field_41175.entries;
        assertEquals(ids, List.copyOf(blocks.keySet()));
        for (class_2960 id : ids) {
            assertSame(blocks.get(id), ((class_1747) class_7923.field_41178.entries.get(id)).block);
        }
        List<class_2248> nine = List.copyOf(blocks.values());
        assertEquals(nine, class_7923.field_41181.entries.get(class_2960.method_60655("campfurnishings", "trophy")).blocks());
        class_1761 tab = class_7923.field_44687.entries.get(class_2960.method_60655("campfurnishings", "main"));
        assertSame(block(), tab.icon.get().block());
        assertEquals("{\"translate\":\"itemGroup.campfurnishings.main\"}", tab.title.toString());
        assertEquals(nine, tab.entries());
    }

    @Test
    void placedTrophyFacesThePlayer() {
        // Given east in the context, the trophy faces west, the opposite way, so its front looks
        // back at the player.
        assertEquals(class_2350.field_11039, block().method_9605(new class_1750(class_2350.field_11034)).values().get(class_2383.field_11177));
        assertEquals(class_2350.field_11043, block().method_9564().values().get(class_2383.field_11177));
        // One pixel in on each horizontal side and full height; the null arguments mean the shape
        // must not read state, world or context.
        assertEquals(new class_265(1 / 16.0, 0, 1 / 16.0, 15 / 16.0, 1, 15 / 16.0), block().method_9530(null, null, POS, null));
        class_4970.class_2251 settings = block().settings;
        assertEquals(List.of(0.5f, 1200f, false, class_2498.field_11533),
                List.of(settings.hardness, settings.resistance, settings.opaque, settings.sounds));
    }

    @Test
    void engravingGoesFromItemToEntityAndBack() {
        assertEquals(Map.of(class_9334.field_49631, NAME, class_9334.field_49632, new class_9290(LORE)), written(engraved(NAME, LORE)));
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", "campfurnishings:trophy");
        engraved(NAME, LORE).method_11007(nbt, null);
        // A second, separately made entity strips what the first wrote, so removal must go by key;
        // only the id put in beforehand may remain.
        engraved(NAME, LORE).method_57569(nbt);
        assertEquals(List.of("id"), List.copyOf(nbt.entries.keySet()));
        // Reading no components clears the engraving; then none is written back.
        TrophyBlockEntity cleared = engraved(NAME, LORE);
        cleared.method_57568(new class_9323(Map.of())::get);
        assertEquals(Map.of(), written(cleared));
    }

    @Test
    void engravingSurvivesSaveAndLoad() {
        class_2487 nbt = new class_2487();
        engraved(NAME, LORE).method_11007(nbt, null);
        // The load target starts blank, so whatever it holds afterwards came from the NBT.
        TrophyBlockEntity loaded = engraved(null, List.of());
        loaded.method_11014(nbt, null);
        assertEquals("{\"text\":\"Camp Champion\"}", loaded.getCustomName().toString());
        assertEquals("[{\"text\":\"First place\"}, {\"text\":\"Summer cup\"}]", loaded.getLore().toString());
    }

    @Test
    void useShowsNameInGoldThenLoreInGray() {
        class_1657 player = new class_1657();
        assertEquals(class_1269.field_5812, use(false, engraved(NAME, LORE), player));
        assertEquals(List.of(line("Camp Champion", "gold"), line("First place", "gray"), line("Summer cup", "gray")).toString(),
                player.chat.toString());
        assertTrue(player.actionBar.isEmpty());
    }

    @Test
    void useOnClientWithoutEntityUnengravedNameOnlyAndLoreOnly() {
        class_1657 player = new class_1657();
        // On the client, use returns the same field_5812 but sends nothing, as the empty chat and
        // single action-bar message below show.
        assertEquals(class_1269.field_5812, use(true, engraved(NAME, LORE), player));
        // No entity at the position gives field_5811.
        assertEquals(class_1269.field_5811, use(false, null, player));
        assertEquals(class_1269.field_5812, use(false, engraved(null, List.of()), player));
        assertEquals("[{\"text\":\"This trophy has no engraving.\",\"color\":\"gray\"}]", player.actionBar.toString());
        assertTrue(player.chat.isEmpty());
        use(false, engraved(NAME, List.of()), player);
        use(false, engraved(null, LORE.subList(0, 1)), player);
        assertEquals(List.of(line("Camp Champion", "gold"), line("First place", "gray")).toString(), player.chat.toString());
        // Still one: a partly engraved trophy never gets the no-engraving notice.
        assertEquals(1, player.actionBar.size());
    }

    @Test
    void loadDropsNullLinesIgnoresOtherTypesAndClearsOnAbsentKeys() {
        class_2487 nbt = new class_2487();
        // CustomName holds a list, not a string; the entity started named, so the null check below
        // shows the load clears the old name instead of keeping it.
        nbt.method_10566("CustomName", new class_2499());
        class_2499 lore = new class_2499();
        // This entry parses to JSON null and is dropped, leaving only the valid line.
        lore.add(class_2519.method_23256("null"));
        lore.add(class_2519.method_23256("{\"text\":\"Kept\"}"));
        nbt.method_10566("Lore", lore);
        TrophyBlockEntity entity = engraved(NAME, LORE);
        entity.method_11014(nbt, null);
        assertNull(entity.getCustomName());
        assertEquals("[{\"text\":\"Kept\"}]", entity.getLore().toString());
        // No Lore key empties the lore rather than keeping the old lines.
        entity.method_11014(new class_2487(), null);
        assertTrue(entity.getLore().isEmpty());
    }
}
