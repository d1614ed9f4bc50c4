// Stand-in for Fabric API's event.
package net.fabricmc.fabric.api.event;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.server.MinecraftServer;

public class Event {
    private final List<Consumer<MinecraftServer>> listeners = new ArrayList<>();
    public void register(Consumer<MinecraftServer> listener) { listeners.add(listener); }
    public void invoke(MinecraftServer server) { listeners.forEach(listener -> listener.accept(server)); }
}
