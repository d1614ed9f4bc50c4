// Replacement for Polymer's creative tab utilities.
package eu.pb4.polymer.core.api.item;

import java.util.*;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;

public class PolymerCreativeModeTabUtils {
    public static final Map<Identifier, CreativeModeTab> TABS = new LinkedHashMap<>();
    public static CreativeModeTab builder() { return new CreativeModeTab(); }
    public static void registerPolymerCreativeModeTab(Identifier id, CreativeModeTab tab) { TABS.put(id, tab); }
}
