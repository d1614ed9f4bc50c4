// Stand-in for Minecraft's item.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class Item {
    private final ResourceKey<Item> key;
    final Map<DataComponentType<?>, Object> components;

    public Item(Properties properties) {
        // A missing setId fails only later here; Minecraft's constructor throws at once.
        key = properties.key;
        components = properties.components;
    }

    public Component getName(ItemStack stack) {
        return Component.translatable("item." + key.location().namespace() + "." + key.location().path());
    }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public ItemUseAnimation getUseAnimation(ItemStack stack) { return ItemUseAnimation.NONE; }
    public int getUseDuration(ItemStack stack, LivingEntity user) { return 0; }
    public void onUseTick(Level level, LivingEntity user, ItemStack stack, int remainingTicks) {}
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity user) { return stack; }
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {}

    @Override
    public String toString() { return key.location().toString(); }

    public static class Properties {
        /**
         * Starts empty; Minecraft's Properties begin with defaults such as a max stack size of 64.
         */
        private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
        private ResourceKey<Item> key;

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public Properties stacksTo(int size) { return component(DataComponents.MAX_STACK_SIZE, size); }

        public Properties durability(int maxDamage) {
            return component(DataComponents.MAX_DAMAGE, maxDamage).component(DataComponents.DAMAGE, 0).stacksTo(1);
        }

        public Properties setId(ResourceKey<Item> key) {
            this.key = key;
            return this;
        }
    }
}
