// Stand-in for Forge's RenderLevelStageEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.Camera;

public record RenderLevelStageEvent(Stage getStage, Camera getCamera, float getPartialTick) {
    public enum Stage {
        AFTER_SKY, AFTER_ENTITIES
    }
}
