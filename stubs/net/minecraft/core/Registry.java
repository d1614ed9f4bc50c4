// Stand-in for Minecraft's registry.
package net.minecraft.core;

import java.util.LinkedHashMap;

import net.minecraft.resources.*;

public class Registry<V> extends LinkedHashMap<Identifier, V> {
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        // A duplicate id silently replaces the entry; Minecraft throws instead.
        registry.put(id, value);
        return value;
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        return register(registry, key.location(), value);
    }

    public Identifier getKey(V value) {
        return entrySet().stream().filter(entry -> entry.getValue() == value).findFirst().map(java.util.Map.Entry::getKey).orElse(null);
    }
}
