/*
 * Defines the trophy block: a horizontally facing block whose placement state turns its front back
 * toward the placing player, with a fixed shape and a TrophyBlockEntity created for each placed
 * block. When it is used on the server, it reads that entity's name and lore and sends them to the
 * player as chat lines, or sends a single notice when both are empty.
 */
package com.obnevo.furnishings;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * A floor-standing trophy that faces the player when placed and, when used,
 * shows its engraving (custom name and lore lines) in chat.
 */
public class TrophyBlock extends class_2383 implements class_2343 {

    public static final MapCodec<TrophyBlock> CODEC = method_54094(TrophyBlock::new);

    // A full-height box standing on the floor, inset 1px on each horizontal side.
    private static final class_265 SHAPE = class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 16.0, 15.0);

    public TrophyBlock(class_4970.class_2251 settings) {
        super(settings);
        // Gives the default state a fixed direction, which placement then overrides with the
        // player-based facing.
        method_9590(method_9564().method_11657(field_11177, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Adding the facing property here is what lets the constructor and placement set it on a
        // state.
        builder.method_11667(field_11177);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Face the player so the front of the trophy points at them.
        return method_9564().method_11657(field_11177, context.method_8042().method_10153());
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The box is inset equally on both horizontal axes, so one shape serves every facing
        // without rotating.
        return SHAPE;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new TrophyBlockEntity(pos, state);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Messages are only sent from the server side.
        if (world.field_9236) {
            // The client returns the same result as the server's handled paths, without reading
            // the entity.
            return class_1269.field_5812;
        }
        if (!(world.method_8321(pos) instanceof TrophyBlockEntity trophy)) {
            return class_1269.field_5811;
        }
        // The player gets the notice only when both the name and the lore are absent; a name alone
        // or lore alone falls through to the lines below.
        if (trophy.getCustomName() == null && trophy.getLore().isEmpty()) {
            player.method_7353(class_2561.method_43470("This trophy has no engraving.").method_27692(class_124.field_1080), true);
            return class_1269.field_5812;
        }
        if (trophy.getCustomName() != null) {
            player.method_43496(class_2561.method_43473().method_10852(trophy.getCustomName().method_27661().method_27692(class_124.field_1065)));
        }
        // Each lore line becomes its own message after the name, in stored order, with a different
        // formatting from the name.
        for (class_2561 line : trophy.getLore()) {
            player.method_43496(class_2561.method_43473().method_10852(line.method_27661().method_27692(class_124.field_1080)));
        }
        return class_1269.field_5812;
    }
}
