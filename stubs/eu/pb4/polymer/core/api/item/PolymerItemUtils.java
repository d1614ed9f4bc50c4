// Replacement for Polymer's item utilities.
package eu.pb4.polymer.core.api.item;

import net.fabricmc.fabric.api.networking.v1.context.PacketContext;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public class PolymerItemUtils {
    public static ItemStack getPolymerItemStack(ItemStack stack, PacketContext context) {
        // Non-Polymer items fail this cast here; Polymer passes such stacks through.
        PolymerItem item = (PolymerItem) stack.getItem();
        ItemStack out = new ItemStack(item.getPolymerItem(stack, context));
        out.getComponents().putAll(stack.getComponents());
        Identifier model = item.getPolymerItemModel(stack, context, null);
        if (model != null) out.set(DataComponents.ITEM_MODEL, model);
        out.set(DataComponents.ITEM_NAME, stack.getItem().getName(stack));
        item.modifyBasePolymerItemStack(out, stack, context, null);
        return out;
    }
}
