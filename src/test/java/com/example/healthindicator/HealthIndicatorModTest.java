/*
 * Gives every test one shared client, reset to a known state. The mod is loaded into the singleton
 * only once, and each call closes any screen, drains queued V clicks, turns every HealthConfig
 * switch on, and sets range 32 and heart size 1.0. The single test checks that loading registered
 * exactly one key mapping, V, with the mod's own name and category.
 */
package com.example.healthindicator;

import static org.junit.jupiter.api.Assertions.*;

import com.example.healthindicator.client.HealthConfig;
import com.example.healthindicator.client.KeyHandler;
import example.HealthIndicatorExample;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

public class HealthIndicatorModTest {
    /**
     * A second load would register the key mapping again, and the list equality below would then
     * fail.
     */
    private static boolean loaded;

    // The game bus is shared by all tests, so the mod is loaded once, as the example loads it
    public static Minecraft loadedMod() {
        if (!loaded) HealthIndicatorExample.load();
        loaded = true;
        Minecraft mc = Minecraft.getInstance();
        mc.screen = null;
        while (KeyHandler.OPEN_GUI_KEY.consumeClick()) ;
        HealthConfig.showPlayers = HealthConfig.showHostileMobs = HealthConfig.showPassiveMobs = true;
        HealthConfig.showNumbers = HealthConfig.showDistance = HealthConfig.showName = HealthConfig.showArmor = true;
        HealthConfig.visibilityRange = 32;
        HealthConfig.heartSize = 1.0f;
        return mc;
    }

    @Test
    void loadingRegistersVForTheControlsMenu() {
        Minecraft mc = loadedMod();
        // Comparing whole lists shows that exactly one mapping exists, not just that V is among
        // them.
        assertEquals(List.of(KeyHandler.OPEN_GUI_KEY), mc.keyMappings);
        KeyMapping key = mc.keyMappings.get(0);
        assertEquals("key.healthindicator.open_gui", key.getName());
        assertEquals("key.categories.healthindicator", key.getCategory());
        assertEquals(GLFW.GLFW_KEY_V, key.getKey());
    }
}
