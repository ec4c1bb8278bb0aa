// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;

public record EntityType(Component getDescription, float width, float height) {
    public EntityType(String description, float width, float height) {
        this(Component.literal(description), width, height);
    }
}
