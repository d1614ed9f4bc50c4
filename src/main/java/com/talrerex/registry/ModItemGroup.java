/*
 * Registers a Polymer creative tab titled "Server Sided Cigs" whose icon is a new cigarette stack
 * and whose contents are the mod's two items.
 */
package com.talrerex.registry;

import com.talrerex.TalreRex;

import eu.pb4.polymer.core.api.item.PolymerCreativeModeTabUtils;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * Creative tab for Server Sided Cigs items.
 */
public final class ModItemGroup {

    private ModItemGroup() {
    }

    public static void init() {
        PolymerCreativeModeTabUtils.registerPolymerCreativeModeTab(
                TalreRex.id("cigs"),
                PolymerCreativeModeTabUtils.builder()
                        .title(Component.literal("Server Sided Cigs"))
                        .icon(() -> new ItemStack(ModItems.CIGARETTE))
                        .displayItems((parameters, output) -> {
                            // Entries appear in the tab in the order accepted: dried leaf first,
                            // then the cigarette.
                            output.accept(ModItems.DRIED_LEAF);
                            output.accept(ModItems.CIGARETTE);
                        })
                        .build()
        );
    }
}
