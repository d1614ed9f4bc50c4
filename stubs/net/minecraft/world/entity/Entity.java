// Stand-in for Minecraft's entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private final Vec3 position = new Vec3(0, 64, 0);
    public Entity(Level level) { this.level = level; }
    public Level level() { return level; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    /**
     * Always faces +z here; Minecraft derives it from rotation.
     */
    public Vec3 getLookAngle() { return new Vec3(0, 0, 1); }
    public Vec3 getEyePosition() { return position.add(0, 1.62, 0); }
}
