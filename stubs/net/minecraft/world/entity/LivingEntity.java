// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

public class LivingEntity extends Entity {
    private final float maxHealth;
    private float health;
    private int armor;

    public LivingEntity(EntityType type, float maxHealth) {
        super(type);
        this.maxHealth = health = maxHealth;
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        // Stores any value; Minecraft clamps health between 0 and the maximum.
        this.health = health;
    }

    public float getMaxHealth() {
        return maxHealth;
    }

    public int getArmorValue() {
        return armor;
    }

    public void setArmorValue(int armor) {
        this.armor = armor;
    }

    public boolean isAlive() {
        return health > 0;
    }

    public boolean isSpectator() {
        return false;
    }
}
