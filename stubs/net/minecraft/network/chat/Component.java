// Stand-in for Minecraft's text.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;

import net.minecraft.util.GsonHelper;

public record Component(String text, boolean translatable) {
    public static Component literal(String text) { return new Component(text, false); }
    public static Component translatable(String key) { return new Component(key, true); }

    public String getString() {
        String[] parts = text.split("\\.");
        // Reads en_us.json straight from resources; Minecraft translates through its loaded
        // Language.
        JsonObject lang = translatable && parts.length > 1 ? GsonHelper.resource("assets/" + parts[1] + "/lang/en_us.json") : null;
        return lang != null && lang.has(text) ? lang.get(text).getAsString() : text;
    }

    @Override
    public String toString() { return getString(); }
}
