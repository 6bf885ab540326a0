/*
 * Holds a trophy's engraving and moves it between three forms: item components when the block is
 * placed or copied back to a stack, saved NBT for reloads, and the getters TrophyBlock reads on
 * use. A null name means there is no name. Lore starts as an empty list, and the component and NBT
 * paths each fall back to an empty list when nothing is found.
 */
package com.obnevo.furnishings;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;
import net.minecraft.class_9290;
import net.minecraft.class_9323;
import net.minecraft.class_9334;

/**
 * Carries the engraving: an optional name and any number of lore lines,
 * taken from the item's components and kept as block entity data.
 */
public class TrophyBlockEntity extends class_2586 {

    private class_2561 customName;
    private List<class_2561> lore = List.of();

    public TrophyBlockEntity(class_2338 pos, class_2680 state) {
        super(CampFurnishings.TROPHY_BLOCK_ENTITY, pos, state);
    }

    public class_2561 getCustomName() {
        return customName;
    }

    public List<class_2561> getLore() {
        return lore;
    }

    // ---- Components: read from the item on place, written back when copied to a stack ----
    @Override
    protected void method_57568(class_2586.class_9473 components) {
        super.method_57568(components);
        this.customName = components.method_58694(class_9334.field_49631);
        class_9290 loreComponent = components.method_58694(class_9334.field_49632);
        // A missing lore component leaves an empty list rather than null, which TrophyBlock relies
        // on when it calls isEmpty.
        this.lore = loreComponent == null ? List.of() : loreComponent.comp_2400();
    }

    @Override
    protected void method_57567(class_9323.class_9324 builder) {
        super.method_57567(builder);
        if (this.customName != null) {
            builder.method_57840(class_9334.field_49631, this.customName);
        }
        // Empty lore is skipped, so a stack copied from an unengraved trophy carries no lore
        // component.
        if (!this.lore.isEmpty()) {
            builder.method_57840(class_9334.field_49632, new class_9290(this.lore));
        }
    }

    @Override
    public void method_57569(class_2487 nbt) {
        // Name and lore travel as components, so strip them from the copied stack's NBT.
        nbt.method_10551("CustomName");
        nbt.method_10551("Lore");
    }

    // ---- Saved NBT so the engraving survives reloads ----
    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        if (this.customName != null) {
            // The name is stored as a serialized text string, which is the form the load path
            // parses back.
            nbt.method_10582("CustomName", class_2561.class_2562.method_10867(this.customName, registries));
        }
        if (!this.lore.isEmpty()) {
            class_2499 list = new class_2499();
            for (class_2561 line : this.lore) {
                // Each lore line becomes a string tag, so load reads the list back with the string
                // element type.
                list.add(class_2519.method_23256(class_2561.class_2562.method_10867(line, registries)));
            }
            nbt.method_10566("Lore", list);
        }
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        // 8 = string tag, 9 = list tag
        this.customName = nbt.method_10573("CustomName", 8)
                ? class_2561.class_2562.method_10877(nbt.method_10558("CustomName"), registries)
                : null;
        List<class_2561> loaded = new ArrayList<>();
        if (nbt.method_10573("Lore", 9)) {
            class_2499 list = nbt.method_10554("Lore", 8);
            for (class_2520 el : list) {
                class_2561 line = class_2561.class_2562.method_10877(el.method_10714(), registries);
                // Lines that fail to parse are dropped, so a saved list of three with one bad
                // entry loads as two lines.
                if (line != null) {
                    loaded.add(line);
                }
            }
        }
        this.lore = loaded;
    }
}
