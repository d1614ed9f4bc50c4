// Replacement for Polymer's registry sync.
package eu.pb4.polymer.rsm.api;

import java.util.*;

import net.minecraft.core.Registry;

public class RegistrySyncUtils {
    public static final Set<Object> SERVER_ENTRIES = new HashSet<>();
    /**
     * Ignores the registry, unlike Polymer's.
     */
    public static <T> void setServerEntry(Registry<T> registry, T entry) { SERVER_ENTRIES.add(entry); }
}
