// Stand-in for Minecraft's items.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

/**
 * These items are built directly, unlike Minecraft, which registers each one.
 */
public class Items {
    public static final Item PAPER = item("paper");
    public static final Item DEAD_BUSH = item("dead_bush");

    private static Item item(String name) {
        return new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name))));
    }
}
