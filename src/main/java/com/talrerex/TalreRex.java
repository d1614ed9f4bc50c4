package com.talrerex;

import com.talrerex.registry.ModComponents;
import com.talrerex.registry.ModItemGroup;
import com.talrerex.registry.ModItems;
import com.talrerex.util.SmokeEffects;

import eu.pb4.polymer.resourcepack.api.PolymerResourcePackUtils;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mod entry for Server Sided Cigs.
 *
 * <p>Registers the items and adds the mod's assets to Polymer's generated
 * resource pack. Polymer's AutoHost module must be installed and enabled,
 * otherwise the generated resource pack is never sent to players.
 */
public class TalreRex implements ModInitializer {
    /**
     * Namespace for every id this mod registers, and for the asset folder handed to Polymer below.
     */
    public static final String MOD_ID = "talrerex";
    public static final Logger LOGGER = LoggerFactory.getLogger("Server Sided Cigs");

    /** Currently running server, or null when none is running. */
    private static volatile MinecraftServer server;

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    /** Overworld game time, 0 when no server is running. */
    public static long gameTime() {
        // Read the volatile field once, so a server stopping between the null check and the call
        // cannot cause a null dereference.
        MinecraftServer current = server;
        return current == null ? 0L : current.overworld().getGameTime();
    }

    @Override
    public void onInitialize() {
        // Each init forces its class to load, so the static registrations run here during mod
        // initialization. Items go before the creative tab that lists them.
        ModComponents.init();
        ModItems.init();
        ModItemGroup.init();
        SmokeEffects.init();

        PolymerResourcePackUtils.addModAssets(MOD_ID);
        PolymerResourcePackUtils.markAsRequired();

        ServerLifecycleEvents.SERVER_STARTED.register(s -> {
            // Kept so gameTime() can read the overworld clock where no level is passed in, such as
            // model lookup.
            server = s;
            warnIfPackWillNotReachPlayers();
        });
        // Cleared on stop, so gameTime() falls back to 0 instead of reading a stopped server.
        ServerLifecycleEvents.SERVER_STOPPED.register(s -> server = null);
    }

    private static void warnIfPackWillNotReachPlayers() {
        // Only checks that the module is loaded, not that it is enabled in its config.
        if (FabricLoader.getInstance().isModLoaded("polymer-autohost")) return;
        LOGGER.warn("Polymer's AutoHost module is not installed, so the generated resource pack will not be");
        LOGGER.warn("sent to players and every cigarette will look like plain paper.");
        LOGGER.warn("Install the 'bundled' Polymer jar from https://modrinth.com/mod/polymer and set");
        LOGGER.warn("\"enabled\": true in config/polymer/auto-host.json. See this mod's README for details.");
    }
}
