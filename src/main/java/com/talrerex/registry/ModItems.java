/*
 * Registers the mod's two items at class load through register, which sets each item's key on its
 * properties, registers it and flags it as a server-only registry entry. The empty init only
 * triggers class initialization, so the static fields run in declaration order.
 */
package com.talrerex.registry;

import com.talrerex.TalreRex;
import com.talrerex.item.CigaretteItem;
import com.talrerex.util.CigState;

import eu.pb4.polymer.core.api.item.SimplePolymerItem;
import eu.pb4.polymer.rsm.api.RegistrySyncUtils;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/**
 * Item registrations.
 *
 * <p>Both items are marked as server-only registry entries with
 * {@code setServerEntry}, so clients without the mod can still join.
 */
public final class ModItems {
    /**
     * Keys sit above the items because static fields initialize top to bottom; a key declared
     * below would still be null when register reads it.
     */
    public static final ResourceKey<Item> CIGARETTE_KEY = key("cigarette");
    public static final ResourceKey<Item> DRIED_LEAF_KEY = key("dried_leaf");

    /** Dried leaf, backed by a dead bush for clients. */
    public static final Item DRIED_LEAF = register(DRIED_LEAF_KEY,
            properties -> new SimplePolymerItem(properties, Items.DEAD_BUSH, true),
            new Item.Properties()
                    .component(DataComponents.ITEM_MODEL, TalreRex.id("dried_leaf")));

    /**
     * Durability is CigState.MAX_DAMAGE because the damage value stores the cigarette's state, and
     * stacksTo(1) keeps each state on its own stack.
     */
    public static final Item CIGARETTE = register(CIGARETTE_KEY,
            CigaretteItem::new,
            new Item.Properties()
                    .stacksTo(1)
                    .durability(CigState.MAX_DAMAGE)
                    .component(DataComponents.ITEM_MODEL, TalreRex.id("cigarette_normal0")));

    private ModItems() {
    }

    /** Forces class loading so the static registrations above run. */
    public static void init() {
    }

    private static ResourceKey<Item> key(String path) {
        return ResourceKey.create(Registries.ITEM, TalreRex.id(path));
    }

    /**
     * The key is set on the properties before the factory runs, so the item is built with its id;
     * setServerEntry follows registration.
     */
    private static Item register(ResourceKey<Item> key, Function<Item.Properties, Item> factory, Item.Properties properties) {
        Item item = Registry.register(BuiltInRegistries.ITEM, key, factory.apply(properties.setId(key)));
        RegistrySyncUtils.setServerEntry(BuiltInRegistries.ITEM, item);
        return item;
    }
}
