// Stand-in for Minecraft's living entity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<String, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private InteractionHand usedHand;
    private int useItemRemaining;

    public LivingEntity(Level level) { super(level); }
    public void addEffect(MobEffectInstance effect) { effects.put(effect.effect(), effect); }
    public Map<String, MobEffectInstance> getActiveEffectsMap() { return effects; }
    public ItemStack getItemInHand(InteractionHand hand) { return hands.get(hand); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public boolean isUsingItem() { return usedHand != null; }

    /**
     * No check for an empty stack or an item already in use, unlike Minecraft.
     */
    public void startUsingItem(InteractionHand hand) {
        usedHand = hand;
        useItemRemaining = getItemInHand(hand).getItem().getUseDuration(getItemInHand(hand), this);
    }

    public void tick() {
        hands.forEach((hand, stack) -> {
            // Only held stacks get inventoryTick here; Minecraft's players tick every inventory
            // slot.
            if (!stack.isEmpty()) stack.getItem().inventoryTick(stack, (ServerLevel) level(), this, EquipmentSlot.values()[hand.ordinal()]);
        });
        if (usedHand == null) return;
        ItemStack stack = getItemInHand(usedHand);
        stack.getItem().onUseTick(level(), this, stack, --useItemRemaining);
        if (useItemRemaining <= 0) {
            setItemInHand(usedHand, stack.getItem().finishUsingItem(stack, level(), this));
            usedHand = null;
        }
    }
}
