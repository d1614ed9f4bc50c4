// Stand-in for Fabric API's server lifecycle events.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;

public class ServerLifecycleEvents {
    public static final Event SERVER_STARTED = new Event();
    public static final Event SERVER_STOPPED = new Event();
}
