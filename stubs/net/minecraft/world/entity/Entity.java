// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.AABB;

public class Entity {
    private final EntityType type;
    private double x, y, z;
    public double xOld, yOld, zOld;
    private Component customName;

    public Entity(EntityType type) {
        this.type = type;
    }

    public void moveTo(double x, double y, double z) {
        this.x = xOld = x;
        this.y = yOld = y;
        this.z = zOld = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    /**
     * Height comes straight from the type, while Minecraft's follows the entity's current
     * dimensions, such as its pose.
     */
    public float getBbHeight() {
        return type.height();
    }

    public AABB getBoundingBox() {
        float half = type.width() / 2;
        return new AABB(x - half, y, z - half, x + half, y + type.height(), z + half);
    }

    public float distanceTo(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public EntityType getType() {
        return type;
    }

    public boolean hasCustomName() {
        return customName != null;
    }

    public Component getCustomName() {
        return customName;
    }

    public void setCustomName(Component name) {
        customName = name;
    }
}
