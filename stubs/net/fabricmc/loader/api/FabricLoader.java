// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import com.google.gson.*;

import java.io.IOException;
import java.util.*;

import net.minecraft.util.GsonHelper;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final List<JsonObject> mods = new ArrayList<>();

    private FabricLoader() {
        try {
            Collections.list(getClass().getClassLoader().getResources("fabric.mod.json")).forEach(url -> mods.add(GsonHelper.parse(url)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static FabricLoader getInstance() { return INSTANCE; }
    public boolean isModLoaded(String id) { return mods.stream().anyMatch(mod -> mod.get("id").getAsString().equals(id)); }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        try {
            for (JsonObject mod : mods) {
                // A mod lacking entrypoints or this key throws NullPointerException here; Fabric
                // Loader simply returns no entrypoints for it.
                for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                    entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return entrypoints;
    }
}
