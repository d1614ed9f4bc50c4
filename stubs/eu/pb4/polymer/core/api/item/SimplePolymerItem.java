// Replacement for Polymer's simple server-side item.
package eu.pb4.polymer.core.api.item;

import net.fabricmc.fabric.api.networking.v1.context.PacketContext;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;

public class SimplePolymerItem extends Item implements PolymerItem {
    private final Item polymerItem;
    private final boolean useModel;

    public SimplePolymerItem(Properties properties, Item polymerItem, boolean useModel) {
        super(properties);
        this.polymerItem = polymerItem;
        this.useModel = useModel;
    }

    @Override
    public Item getPolymerItem(ItemStack stack, PacketContext context) { return polymerItem; }

    @Override
    public Identifier getPolymerItemModel(ItemStack stack, PacketContext context, HolderLookup.Provider lookup) {
        return useModel ? stack.get(DataComponents.ITEM_MODEL) : null;
    }
}
