// Stand-in for Minecraft's server.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel();
    public ServerLevel overworld() { return overworld; }
    public void start() { ServerLifecycleEvents.SERVER_STARTED.invoke(this); }

    /**
     * Fabric's START_SERVER_TICK never fires in this stub.
     */
    public void tickServer() {
        overworld.tick();
        ServerTickEvents.END_SERVER_TICK.invoke(this);
    }

    public void stop() { ServerLifecycleEvents.SERVER_STOPPED.invoke(this); }
}
