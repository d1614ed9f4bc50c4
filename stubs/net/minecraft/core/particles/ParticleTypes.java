// Stand-in for Minecraft's particle types.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions FLAME = new ParticleOptions("minecraft:flame");
    public static final ParticleOptions SMALL_FLAME = new ParticleOptions("minecraft:small_flame");
    public static final ParticleOptions SMOKE = new ParticleOptions("minecraft:smoke");
    public static final ParticleOptions CAMPFIRE_COSY_SMOKE = new ParticleOptions("minecraft:campfire_cosy_smoke");
}
