/*
 * Exercises the mod against the stub server under JUnit: the mod's main entrypoints run once, and
 * each test gets its own server, overworld and player holding one cigarette in the main hand.
 * Helpers light the cigarette on a block at the origin, smoke it through a fixed run of ticks, and
 * render the stack Polymer would send to a client. Checks read the overworld's sent names, the
 * stack's damage and lit-until value and the player's effects, so tick counts must be exact, and
 * tick()'s clearing of sent bounds what each check sees.
 */
package com.talrerex;

import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.talrerex.registry.*;
import com.talrerex.util.CigState;

import eu.pb4.polymer.core.api.item.*;
import eu.pb4.polymer.core.api.other.PolymerComponent;
import eu.pb4.polymer.resourcepack.api.PolymerResourcePackUtils;
import eu.pb4.polymer.rsm.api.RegistrySyncUtils;

import java.io.*;
import java.util.*;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.*;

class TalreRexTest {
    /**
     * JUnit's default per-method lifecycle makes these fields fresh for every test, while the stub
     * registries filled by loadMods stay shared.
     */
    private final MinecraftServer server = new MinecraftServer();
    private final List<String> sent = server.overworld().sent;
    private final Player player = new Player(server.overworld());
    private final ItemStack cig = new ItemStack(ModItems.CIGARETTE);

    @BeforeAll
    static void loadMods() {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
    }

    @BeforeEach
    void start() {
        server.start();
        server.overworld().players.add(player);
        player.setItemInHand(InteractionHand.MAIN_HAND, cig);
    }

    /**
     * A null lit leaves the block without that state; the result is whatever the cigarette's useOn
     * returns for that block.
     */
    private InteractionResult light(String block, Boolean lit) {
        server.overworld().setBlockAndUpdate(BlockPos.ZERO, new BlockState(Identifier.parse(block), lit));
        return cig.getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, BlockPos.ZERO));
    }

    private String smoke() {
        player.getActiveEffectsMap().clear();
        InteractionResult result = cig.getItem().use(server.overworld(), player, InteractionHand.MAIN_HAND);
        // Runs 36 ticks only if a use started; tick() clears sent first, so the breath count below
        // covers just these ticks.
        tick(player.isUsingItem() ? 36 : 0);
        // For example, an unlit cigarette gives "FAIL 0 null [] 0": a FAIL result, damage 0, no
        // lit-until, no effects and no breaths.
        return result + " " + cig.getDamageValue() + " " + cig.get(ModComponents.LIT_UNTIL) + " " + player.getActiveEffectsMap().keySet()
                + " " + Collections.frequency(sent, "minecraft:entity.player.breath");
    }

    private void tick(int ticks) {
        sent.clear();
        for (int i = 0; i < ticks; i++) server.tickServer();
    }

    private String client(ItemStack stack) {
        ItemStack out = PolymerItemUtils.getPolymerItemStack(stack, null);
        return out.getItem() + " " + out.getComponents();
    }

    @Test
    void load() {
        assertTrue(RegistrySyncUtils.SERVER_ENTRIES.containsAll(List.of(ModItems.CIGARETTE, ModItems.DRIED_LEAF)));
        assertTrue(PolymerComponent.COMPONENTS.contains(ModComponents.LIT_UNTIL) && PolymerResourcePackUtils.required);
        assertTrue(PolymerResourcePackUtils.MOD_ASSETS.contains("talrerex"));
        var tab = PolymerCreativeModeTabUtils.TABS.get(TalreRex.id("cigs"));
        assertEquals("Server Sided Cigs talrerex:cigarette [talrerex:dried_leaf, talrerex:cigarette]",
                tab.getDisplayName() + " " + tab.getIconItem().getItem() + " " + tab.getDisplayItems());
    }

    @Test
    void startWarnsAndStopForgetsTheServer() {
        var log = new ByteArrayOutputStream();
        var err = System.err;
        // Only start() runs with stderr redirected, so the captured text holds just its warning,
        // which must mention README.
        System.setErr(new PrintStream(log));
        server.start();
        System.setErr(err);
        assertTrue(log.toString().contains("README"));
        tick(3);
        // After three ticks the mod reports game time 3, and stopping the server resets that count
        // to 0.
        assertEquals(3, TalreRex.gameTime());
        server.stop();
        assertEquals(0, TalreRex.gameTime());
    }

    @Test
    void lighting() {
        assertEquals(PASS, light("stone", null));
        assertEquals(PASS, light("campfire", false));
        tick(5);
        assertEquals(SUCCESS, light("campfire", true));
        // 155 is game time 5 from tick(5) plus the 150-tick light that burningOut also expects;
        // lighting raised damage from 0 to 1.
        assertEquals("1 155 [minecraft:flame, minecraft:smoke, minecraft:item.flintandsteel.use]",
                cig.getDamageValue() + " " + cig.get(ModComponents.LIT_UNTIL) + " " + sent);
        assertEquals(PASS, light("lava", null));
        cig.setDamageValue(8);
        light("torch", null);
        assertTrue(cig.isEmpty());
    }

    @Test
    void smoking() {
        assertEquals("FAIL 0 null [] 0", smoke());
        light("fire", null);
        assertEquals("CONSUME 2 null [minecraft:speed, minecraft:hunger, minecraft:nausea] 2", smoke());
        // Ticking one at a time after the draw, names keep arriving for nine ticks and none on the
        // tenth.
        for (int t = 1; t <= 10; t++) {
            tick(1);
            assertEquals(t < 10, !sent.isEmpty()); // the exhale drifts on, then is gone
        }
        light("fire", null);
        assertEquals("CONSUME 4 null [minecraft:speed, minecraft:hunger] 2", smoke());
        light("fire", null);
        // This leaves 10 ticks of the 150-tick light, fewer than smoke()'s 36, so the light runs
        // out during the draw and one breath is expected.
        tick(140);
        assertEquals("CONSUME 6 null [] 1", smoke()); // burned out while drawn on
    }

    @Test
    void burningOut() {
        light("fire", null);
        tick(10);
        assertEquals(2, Collections.frequency(sent, "minecraft:small_flame"));
        sent.clear();
        // A direct call with a null slot is expected to send nothing, unlike the ticks above,
        // where the held stack ticks through its hand slot.
        cig.getItem().inventoryTick(cig, server.overworld(), player, null);
        assertTrue(sent.isEmpty());
        tick(139);
        // At 10 + 139 = 149 ticks after lighting, damage is still 1; the 150th tick burns the
        // cigarette out, making damage 2 and removing lit_until.
        assertEquals(1, cig.getDamageValue());
        tick(1);
        assertEquals("2 null", cig.getDamageValue() + " " + cig.get(ModComponents.LIT_UNTIL));
    }

    @Test
    void clientView() {
        // Damage 7 is expected to show as stage 4 in both model names, and a lit_until of 1 versus
        // 0 switches lit to used.
        cig.setDamageValue(7);
        cig.set(ModComponents.LIT_UNTIL, 1L);
        String paper = "minecraft:paper {minecraft:max_stack_size=1, minecraft:item_model=talrerex:cigarette_";
        assertEquals(paper + "lit4, minecraft:item_name=Cigarette}", client(cig));
        cig.set(ModComponents.LIT_UNTIL, 0L); // burned out, not yet settled
        assertEquals(paper + "used4, minecraft:item_name=Used Cigarette}", client(cig));
        assertEquals("minecraft:dead_bush {minecraft:item_model=talrerex:dried_leaf, minecraft:item_name=Dried Leaf}",
                client(new ItemStack(ModItems.DRIED_LEAF)));
    }

    @Test
    void packAndData() {
        // Damage values 0 to 9 each name a cigarette stage through CigState.modelName, and 10
        // stands for the dried leaf; each needs an item definition, a model and a texture.
        for (int damage = 0; damage <= 10; damage++) {
            String name = damage < 10 ? CigState.modelName(damage) : "dried_leaf";
            for (String path : List.of("items/" + name + ".json", "models/item/" + name + ".json", "textures/item/" + name + ".png")) {
                assertNotNull(getClass().getResource("/assets/talrerex/" + path), path);
            }
        }
        // The recipe's ingredient must be the DRIABLE tag, written as a reference with a leading
        // #.
        assertEquals("#" + ModTags.DRIABLE.location(), GsonHelper.resource("data/talrerex/recipe/dried_leaf.json").get("ingredient").getAsString());
    }
}
