// Stand-in for Fabric API's packet context.
package net.fabricmc.fabric.api.networking.v1.context;

public interface PacketContext {
}
