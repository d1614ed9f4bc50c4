// The example: plays Fabric and the server, and one player's actions.
package net.minecraft.server;

import com.talrerex.registry.ModComponents;

import eu.pb4.polymer.core.api.item.*;

import java.util.TreeMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;

public final class Main {
    /**
     * Minecraft's server Main boots a dedicated server; this one runs the mod entrypoints, then
     * plays each argument as a player action ("light" with a block id and optional [lit=...],
     * "smoke", or "wait" with a tick count) and prints the world, stack, client view and sent
     * names after each.
     */
    public static void main(String[] args) {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        PolymerCreativeModeTabUtils.TABS.forEach((id, tab) -> System.out.println("creative tab " + id + " \""
                + tab.getDisplayName() + "\", icon " + tab.getIconItem().getItem() + ", items " + tab.getDisplayItems()));
        MinecraftServer server = new MinecraftServer();
        server.start();
        ServerLevel level = server.overworld();
        Player player = new Player(level);
        level.players.add(player);
        ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(Identifier.parse("talrerex:cigarette")));
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        for (int i = 0; i < args.length; i++) {
            String action = args[i] + (args[i].matches("light|wait") && i + 1 < args.length ? " " + args[++i] : "");
            String[] words = action.split("[ \\[=\\]]");
            Object result = "unknown action";
            if (stack.isEmpty()) {
                result = "the cigarette is gone";
            } else if (words[0].equals("light") && words.length > 1) {
                level.setBlockAndUpdate(BlockPos.ZERO, new BlockState(Identifier.parse(words[1]), words.length > 3 ? Boolean.valueOf(words[3]) : null));
                result = stack.getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, BlockPos.ZERO));
            } else if (action.equals("smoke")) {
                result = stack.getItem().use(level, player, InteractionHand.MAIN_HAND);
                while (player.isUsingItem()) server.tickServer();
            } else if (action.matches("wait \\d+")) {
                for (int ticks = Integer.parseInt(words[1]); ticks > 0; ticks--) server.tickServer();
                result = "done";
            }
            ItemStack client = PolymerItemUtils.getPolymerItemStack(stack, null);
            TreeMap<String, Integer> sent = new TreeMap<>();
            level.sent.forEach(name -> sent.merge(name, 1, Integer::sum));
            level.sent.clear();
            System.out.printf("> %s: %s, game time %d, damage %d, lit_until %s%n  a client gets %s %s%n  effects %s, sent %s%n",
                    action, result, level.getGameTime(), stack.getDamageValue(), stack.get(ModComponents.LIT_UNTIL), client.getItem(),
                    client.getComponents(), player.getActiveEffectsMap().keySet(), sent);
        }
        server.stop();
    }
}
