package com.talrerex.util;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/** Server-side smoke, sound and player-effect storytelling for the cigarette. */
public final class SmokeEffects {
    /**
     * At 20 ticks per second, speed lasts 20 s, hunger 8 s and nausea 3 s.
     */
    private static final int SPEED_TICKS = 400;
    private static final int HUNGER_TICKS = 160;
    private static final int NAUSEA_TICKS = 60;

    /** Ticks a fresh exhale keeps drifting. */
    private static final int LINGER_TICKS = 10;

    /**
     * Exhales from every level share this list, and each entry keeps its own level for emitting.
     */
    private static final List<Exhale> LINGERING = new ArrayList<>();

    private SmokeEffects() {}

    /** Hooks the timed (lingering) exhales into the server tick. */
    public static void init() {
        // Each registration ticks every exhale once more, so a second call would halve their
        // lifetime.
        ServerTickEvents.END_SERVER_TICK.register(server -> tickLingering());
    }

    /** Small steady ember at the tip of a held cigarette. */
    public static void ember(ServerLevel level, LivingEntity holder) {
        Vec3 tip = tipPosition(holder);
        level.sendParticles(ParticleTypes.SMALL_FLAME, tip.x, tip.y, tip.z, 1, 0.004, 0.004, 0.004,
                0.0);
        level.sendParticles(ParticleTypes.SMOKE, tip.x, tip.y, tip.z, 1, 0.01, 0.02, 0.01, 0.002);
    }

    /** The flare + crackle when a cigarette first takes the flame. */
    public static void light(ServerLevel level, LivingEntity holder) {
        Vec3 tip = tipPosition(holder);
        level.sendParticles(ParticleTypes.FLAME, tip.x, tip.y, tip.z, 6, 0.02, 0.02, 0.02, 0.01);
        level.sendParticles(ParticleTypes.SMOKE, tip.x, tip.y, tip.z, 4, 0.02, 0.02, 0.02, 0.005);
        // A null player sends the sound to everyone nearby, including the holder.
        level.playSound(null, holder.getX(), holder.getY(), holder.getZ(),
                SoundEvents.FLINTANDSTEEL_USE, SoundSource.PLAYERS, 0.5F, 1.4F);
    }

    /** The breath sound while drawing on the cigarette. */
    public static void inhale(ServerLevel level, LivingEntity smoker) {
        level.playSound(null, smoker.getX(), smoker.getY(), smoker.getZ(), SoundEvents.PLAYER_BREATH,
                SoundSource.PLAYERS, 0.45F, 0.7F);
    }

    /** The puff itself: an audible breath, a forward exhale cloud and the slight player effects. */
    public static void puff(ServerLevel level, Player smoker, boolean firstPuff) {
        smoker.addEffect(new MobEffectInstance(MobEffects.SPEED, SPEED_TICKS, 0, false, true, true));
        smoker.addEffect(
                new MobEffectInstance(MobEffects.HUNGER, HUNGER_TICKS, 0, false, true, true));
        // Nausea comes only with the puff that follows lighting.
        if (firstPuff) {
            smoker.addEffect(
                    new MobEffectInstance(MobEffects.NAUSEA, NAUSEA_TICKS, 0, false, true, true));
        }
        level.playSound(null, smoker.getX(), smoker.getY(), smoker.getZ(), SoundEvents.PLAYER_BREATH,
                SoundSource.PLAYERS, 0.6F, 1.1F);

        Vec3 look = smoker.getLookAngle();
        Vec3 mouth = smoker.getEyePosition().add(look.scale(0.35)).add(0.0, -0.1, 0.0);
        // An immediate exhale burst, then a fainter cloud that lingers for a few ticks.
        emitCloud(level, mouth, look, 14, 0.16);
        LINGERING.add(new Exhale(level, mouth, look, LINGER_TICKS));
    }

    /** Gently thins out each still-drifting exhale over its last few ticks. */
    private static void tickLingering() {
        if (LINGERING.isEmpty()) {
            return;
        }
        LINGERING.removeIf(exhale -> {
            // Decrementing first means the first lingering tick uses fade 0.9, giving 3 particles
            // at drift 0.045. The last tick uses fade 0, giving 1 particle at drift 0.
            exhale.ticksLeft--;
            // Fade: later ticks emit fewer, slower particles until the cloud is gone.
            double fade = exhale.ticksLeft / (double) LINGER_TICKS;
            // Without the floor of one, the final ticks would round to zero particles.
            int count = Math.max(1, (int) Math.round(3.0 * fade));
            emitCloud(exhale.level, exhale.origin, exhale.direction, count, 0.05 * fade);
            // Removal at zero gives each exhale exactly LINGER_TICKS emits.
            return exhale.ticksLeft <= 0;
        });
    }

    /**
     * Cosy smoke + regular smoke drifting out in a loose cone ahead of the player. Each particle
     * is sent with a count of zero, so its offsets act as a direction scaled by the drift speed.
     */
    private static void emitCloud(ServerLevel level, Vec3 origin, Vec3 direction, int count, double drift) {
        for (int i = 0; i < count; i++) {
            Vec3 travel = direction.add(
                    rand(level, 0.22), rand(level, 0.16) + 0.05, rand(level, 0.22))
                    .normalize();
            Vec3 start = origin.add(rand(level, 0.06), rand(level, 0.06), rand(level, 0.06));
            ParticleOptions type =
                    level.getRandom().nextInt(3) == 0 ? ParticleTypes.CAMPFIRE_COSY_SMOKE : ParticleTypes.SMOKE;
            level.sendParticles(type, start.x, start.y, start.z, 0, travel.x, travel.y, travel.z, drift);
        }
    }

    private static double rand(ServerLevel level, double spread) {
        // Uniform in [-spread, spread).
        return (level.getRandom().nextDouble() - 0.5) * 2.0 * spread;
    }

    /** Approximate world position of the cigarette's tip in the held hand. */
    private static Vec3 tipPosition(LivingEntity holder) {
        Vec3 look = holder.getLookAngle();
        // Looking along a horizontal direction, look crossed with up points to the holder's right.
        Vec3 right = look.cross(new Vec3(0, 1, 0)).normalize();
        return holder.getEyePosition().add(look.scale(0.32)).add(right.scale(0.20)).add(0.0, -0.18, 0.0);
    }

    /** An exhale still drifting for a few ticks. */
    private static final class Exhale {
        private final ServerLevel level;
        private final Vec3 origin;
        private final Vec3 direction;

        private int ticksLeft;

        private Exhale(ServerLevel level, Vec3 origin, Vec3 direction, int ticksLeft) {
            this.level = level;
            this.origin = origin;
            this.direction = direction;
            this.ticksLeft = ticksLeft;
        }
    }
}
