package com.talrerex.item;

import com.talrerex.TalreRex;
import com.talrerex.registry.ModComponents;
import com.talrerex.registry.ModTags;
import com.talrerex.util.CigState;
import com.talrerex.util.SmokeEffects;

import eu.pb4.polymer.core.api.item.PolymerItem;

import net.fabricmc.fabric.api.networking.v1.context.PacketContext;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.jspecify.annotations.Nullable;

/**
 * A cigarette (Polymer item), sent to clients as {@link Items#PAPER} with a
 * model chosen from its state (see {@link CigState}).
 *
 * <p>The damage value doubles as the cigarette's state; lighting and each
 * puff advance it by one. Lit tips burn out passively via a
 * {@link ModComponents#LIT_UNTIL} deadline, settled lazily wherever the stack
 * is touched.
 */
public class CigaretteItem extends Item implements PolymerItem {

    public CigaretteItem(Properties properties) {
        super(properties);
    }

    @Override
    public Component getName(ItemStack stack) {
        // A fully used cigarette gets its own name.
        if (resolvedDamage(stack) >= CigState.LAST_LIGHTABLE) {
            return Component.translatable("item.talrerex.cigarette.used");
        }
        return super.getName(stack);
    }

    @Override
    public Item getPolymerItem(ItemStack stack, PacketContext context) {
        // Clients without the mod only know vanilla items. The model id below picks the look.
        return Items.PAPER;
    }

    @Override
    public @Nullable Identifier getPolymerItemModel(ItemStack stack, PacketContext context, HolderLookup.Provider lookupProvider) {
        // Fold any expired lit burn into the read too, so the model never shows
        // a lit tip whose deadline has already passed but isn't settled yet.
        return TalreRex.id(CigState.modelName(resolvedDamage(stack)));
    }

    @Override
    public void modifyBasePolymerItemStack(ItemStack out, ItemStack stack, PacketContext context, HolderLookup.Provider lookupProvider) {
        // Clients derive the damage bar from durability; never show wear.
        out.remove(DataComponents.DAMAGE);
        out.remove(DataComponents.MAX_DAMAGE);
        // The burn timer is server-internal; burn progress shows via the model.
        out.remove(ModComponents.LIT_UNTIL);
    }

    // ---- lighting ----

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        // The client just reports success and changes nothing. Only the server changes the stack.
        if (!(level instanceof ServerLevel serverLevel)) return InteractionResult.SUCCESS;
        Player player = context.getPlayer();
        // Without a player there is nobody to charge durability to or show effects for.
        if (player == null) return InteractionResult.SUCCESS;
        ItemStack stack = context.getItemInHand();

        // Settle first, so a tip whose deadline has passed counts as unlit and can be lit again
        // below.
        settleBurn(stack, level.getGameTime());

        BlockState state = level.getBlockState(context.getClickedPos());
        // PASS lets normal block interaction handle clicks on anything that isn't a flame.
        if (!isFlame(state)) return InteractionResult.PASS;

        int raw = stack.getDamageValue();
        // A lit tip isn't relit, which would also push its deadline back.
        if (CigState.isLit(raw)) return InteractionResult.PASS;

        if (raw >= CigState.LAST_LIGHTABLE) {
            // Fully used: lighting it again just uses up its last durability.
            EquipmentSlot slot = context.getHand() == InteractionHand.OFF_HAND
                    ? EquipmentSlot.OFFHAND : EquipmentSlot.MAINHAND;
            // Taking the last durability breaks the stack.
            stack.hurtAndBreak(1, player, slot);
            return InteractionResult.SUCCESS;
        }

        // Light the tip and start its burn timer.
        stack.setDamageValue(raw + 1);
        // The deadline is an absolute game time. For example, lit at tick 1000 it expires at 1000
        // + BURN_TICKS.
        stack.set(ModComponents.LIT_UNTIL, level.getGameTime() + CigState.BURN_TICKS);
        SmokeEffects.light(serverLevel, player);
        return InteractionResult.SUCCESS;
    }

    private static boolean isFlame(BlockState state) {
        // Blocks in the lighters tag, unless they have a LIT property that is off.
        return state.is(ModTags.LIGHTERS,
                s -> s.getValueOrElse(BlockStateProperties.LIT, true));
    }

    // ---- smoking ----

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!(level instanceof ServerLevel)) return InteractionResult.SUCCESS;

        // Settle an expired burn before checking whether the tip is still lit.
        settleBurn(stack, level.getGameTime());

        // An unlit cigarette can't be smoked. FAIL stops the use from starting.
        if (!CigState.isLit(stack.getDamageValue())) return InteractionResult.FAIL;

        player.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }

    @Override
    public ItemUseAnimation getUseAnimation(ItemStack stack) {
        return ItemUseAnimation.DRINK;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity user) {
        return CigState.PUFF_TICKS;
    }

    @Override
    public void onUseTick(Level level, LivingEntity user, ItemStack stack, int remainingTicks) {
        if (!(level instanceof ServerLevel serverLevel)) return;
        // elapsedTicks counts up as remainingTicks counts down from PUFF_TICKS.
        int elapsedTicks = CigState.PUFF_TICKS - remainingTicks;

        // Inhale on the first tick of use.
        if (elapsedTicks == 1) SmokeEffects.inhale(serverLevel, user);

        // Ember effect every 4 ticks while inhaling.
        if (elapsedTicks % 4 == 0) SmokeEffects.ember(serverLevel, user);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity user) {
        // Off the server, or for non-player users, the stack comes back unchanged.
        if (!(level instanceof ServerLevel serverLevel) || !(user instanceof Player player)) return stack;

        settleBurn(stack, level.getGameTime());

        int raw = stack.getDamageValue();
        if (!CigState.isLit(raw)) return stack; // burned out while being inhaled

        // One puff per completed use.
        stack.setDamageValue(raw + 1);
        // The puff uses up the lit tip. Dropping the deadline keeps settleBurn from advancing the
        // state a second time.
        stack.remove(ModComponents.LIT_UNTIL);

        // isFirstPuff is checked against the state before this puff.
        SmokeEffects.puff(serverLevel, player, CigState.isFirstPuff(raw));
        return stack;
    }

    // ---- burn history ----

    @Override
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {
        // Settled every tick in any slot, so cigarettes that aren't held still burn out on time.
        settleBurn(stack, level.getGameTime());

        if (!(entity instanceof LivingEntity holder) || !CigState.isLit(stack.getDamageValue())) return;
        // Embers only show for cigarettes held in either hand.
        if (slot != EquipmentSlot.MAINHAND && slot != EquipmentSlot.OFFHAND) return;

        // Ember effect every 5 ticks while a lit cigarette is held.
        if (level.getGameTime() % 5 == 0) SmokeEffects.ember(level, holder);
    }

    /**
     * If a lit tip's deadline has passed, the cigarette burned out on its own:
     * clear the deadline and, if still lit, advance it to its next state.
     */
    private static void settleBurn(ItemStack stack, long now) {
        Long deadline = stack.get(ModComponents.LIT_UNTIL);
        // A deadline equal to now counts as expired, matching the >= in resolvedDamage.
        if (deadline == null || now < deadline) return;

        stack.remove(ModComponents.LIT_UNTIL);
        int raw = stack.getDamageValue();
        // The deadline is removed either way. The state only advances if the tip is still lit.
        if (CigState.isLit(raw)) stack.setDamageValue(raw + 1);
    }

    /** Damage value with an expired, not yet settled burn already counted. */
    private static int resolvedDamage(ItemStack stack) {
        int raw = stack.getDamageValue();
        Long deadline = stack.get(ModComponents.LIT_UNTIL);
        // Read-only view that leaves the stack as it is. With no server running, gameTime() is 0,
        // so a positive deadline never counts as expired.
        if (deadline != null && CigState.isLit(raw) && TalreRex.gameTime() >= deadline) {
            return raw + 1;
        }
        return raw;
    }
}
