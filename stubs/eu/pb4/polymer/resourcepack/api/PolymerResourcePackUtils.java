// Replacement for Polymer's resource pack utilities.
package eu.pb4.polymer.resourcepack.api;

import java.util.*;

public class PolymerResourcePackUtils {
    public static final Set<String> MOD_ASSETS = new HashSet<>();
    public static boolean required;
    public static void addModAssets(String modId) { MOD_ASSETS.add(modId); }
    public static void markAsRequired() { required = true; }
}
