// Stand-in for Minecraft's Animal.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class Animal extends Mob {
    public Animal(EntityType type, float maxHealth) {
        super(type, maxHealth);
    }
}
