/*
 * Registers the mod's trophy content at startup: nine blocks, one for each type and tier pair,
 * each with an item under the same id, then one block entity type bound to all nine blocks, then
 * an item group that lists them. BLOCKS is filled first because both the block entity type and the
 * item group read it. TrophyBlockEntity's constructor reads TROPHY_BLOCK_ENTITY, so no trophy
 * entity can be made before onInitialize has set it.
 */
package com.obnevo.furnishings;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2561;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class CampFurnishings implements ModInitializer {

    public static final String MOD_ID = "campfurnishings";

    // Each entry is named "<type>_<tier>"; block and item share that id.
    private static final String[] TYPES = { "battle_trophy", "catch_trophy", "fishing_trophy" };
    private static final String[] TIERS = { "gold", "silver", "bronze" };

    /**
     * Insertion order is kept, so iteration yields battle gold, silver, bronze, then catch and
     * fishing in the same tier order, and the item group lists its entries in that order.
     */
    public static final Map<String, class_2248> BLOCKS = new LinkedHashMap<>();

    public static class_2591<TrophyBlockEntity> TROPHY_BLOCK_ENTITY;

    @Override
    public void onInitialize() {
        for (String type : TYPES) {
            for (String tier : TIERS) {
                // For type battle_trophy and tier silver this gives battle_trophy_silver,
                // registered as campfurnishings:battle_trophy_silver.
                String name = type + "_" + tier;
                class_2960 id = class_2960.method_60655(MOD_ID, name);
                class_2248 block = new TrophyBlock(class_4970.class_2251.method_9637()
                        .method_9629(0.5f, 1200f)
                        .method_22488()
                        .method_9626(class_2498.field_11533));
                class_2378.method_10230(class_7923.field_41175, id, block);
                // Item id equals block id so the client's item model swap finds it.
                class_1747 item = new class_1747(block, new class_1792.class_1793());
                class_2378.method_10230(class_7923.field_41178, id, item);
                BLOCKS.put(name, block);
            }
        }

        TROPHY_BLOCK_ENTITY = class_2378.method_10230(
                class_7923.field_41181,
                class_2960.method_60655(MOD_ID, "trophy"),
                class_2591.class_2592.method_20528(TrophyBlockEntity::new,
                        BLOCKS.values().toArray(new class_2248[0])).method_11034(null));

        class_1761 group = FabricItemGroup.builder()
                .method_47320(() -> new class_1799(BLOCKS.get("battle_trophy_gold")))
                .method_47321(class_2561.method_43471("itemGroup.campfurnishings.main"))
                .method_47317((ctx, entries) -> {
                    for (class_2248 block : BLOCKS.values()) {
                        entries.method_45421(block);
                    }
                })
                .method_47324();
        class_2378.method_10230(class_7923.field_44687, class_2960.method_60655(MOD_ID, "main"), group);
    }
}
