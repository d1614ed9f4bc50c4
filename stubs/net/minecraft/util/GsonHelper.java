// Stand-in for Minecraft's JSON helper.
package net.minecraft.util;

import com.google.gson.*;

import java.io.*;
import java.net.URL;

public class GsonHelper {
    public static JsonObject parse(URL url) {
        try (InputStreamReader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Not in Minecraft; a missing resource gives null.
     */
    public static JsonObject resource(String path) {
        URL url = GsonHelper.class.getClassLoader().getResource(path);
        return url == null ? null : parse(url);
    }
}
