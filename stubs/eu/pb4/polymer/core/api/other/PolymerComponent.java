// Replacement for Polymer's component marker.
package eu.pb4.polymer.core.api.other;

import java.util.*;

import net.minecraft.core.component.DataComponentType;

public class PolymerComponent {
    public static final Set<DataComponentType<?>> COMPONENTS = new HashSet<>();
    public static void registerDataComponent(DataComponentType<?> type) { COMPONENTS.add(type); }
}
