// Stand-in for Minecraft's sound events.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String FLINTANDSTEEL_USE = "minecraft:item.flintandsteel.use";
    public static final String PLAYER_BREATH = "minecraft:entity.player.breath";
}
