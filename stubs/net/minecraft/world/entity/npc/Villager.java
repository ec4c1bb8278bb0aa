// Stand-in for Minecraft's Villager.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class Villager extends Mob {
    public Villager(EntityType type, float maxHealth) {
        super(type, maxHealth);
    }
}
