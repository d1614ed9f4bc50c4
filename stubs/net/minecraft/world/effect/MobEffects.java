// Stand-in for Minecraft's status effects.
package net.minecraft.world.effect;

public class MobEffects {
    public static final String SPEED = "minecraft:speed";
    public static final String HUNGER = "minecraft:hunger";
    public static final String NAUSEA = "minecraft:nausea";
}
