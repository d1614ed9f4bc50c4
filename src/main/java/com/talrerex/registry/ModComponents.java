package com.talrerex.registry;

import com.mojang.serialization.Codec;
import com.talrerex.TalreRex;

import eu.pb4.polymer.core.api.other.PolymerComponent;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.ByteBufCodecs;

/**
 * Custom data components.
 */
public final class ModComponents {

    /**
     * Game-time tick at which a lit cigarette's tip burns out.
     */
    public static final DataComponentType<Long> LIT_UNTIL = Registry.register(
            BuiltInRegistries.DATA_COMPONENT_TYPE,
            TalreRex.id("lit_until"),
            DataComponentType.<Long>builder()
                    .persistent(Codec.LONG)
                    .networkSynchronized(ByteBufCodecs.VAR_LONG)
                    .build()
    );

    private ModComponents() {
    }

    /** Forces class loading so the component registers, and marks it as a Polymer component. */
    public static void init() {
        // Reading LIT_UNTIL here triggers its static registration. Polymer then treats it as a
        // server-side component for clients without the mod.
        PolymerComponent.registerDataComponent(LIT_UNTIL);
    }
}
