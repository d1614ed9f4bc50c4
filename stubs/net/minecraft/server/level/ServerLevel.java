// Stand-in for Minecraft's server world.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<Player> players = new ArrayList<>();
    /** The particle types and sounds sent, in order. */
    public final List<String> sent = new ArrayList<>();

    public void tick() {
        gameTime++;
        players.forEach(LivingEntity::tick);
    }

    /**
     * Only records the name; Minecraft sends particle packets to nearby players.
     */
    public void sendParticles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        sent.add(type.name());
    }

    public void playSound(Entity except, double x, double y, double z, String sound, SoundSource source, float volume, float pitch) {
        sent.add(sound);
    }
}
