package com.talrerex.registry;

import com.talrerex.TalreRex;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Tags shipped by the mod.
 */
public final class ModTags {
    /** Blocks a cigarette can be lit from. */
    public static final TagKey<Block> LIGHTERS = TagKey.create(Registries.BLOCK, TalreRex.id("lighters"));

    /** Items that can be dried. */
    public static final TagKey<Item> DRIABLE = TagKey.create(Registries.ITEM, TalreRex.id("driable"));

    /**
     * Only holds constants. The tags' members come from data files, and an empty tag matches
     * nothing.
     */
    private ModTags() {
    }
}
