/*
 * Drives the settings screen the way a player would: a queued V press followed by a client tick
 * event, then presses on buttons picked by their position in the widget list. Each press is
 * checked through the button labels and the HealthConfig fields. Because the field initialiser
 * calls loadedMod() and JUnit makes a new instance for each test method, every test starts with no
 * screen, no queued clicks and default settings.
 */
package com.example.healthindicator.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import com.example.healthindicator.HealthIndicatorModTest;
import com.example.healthindicator.client.HealthConfig;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class HealthConfigScreenTest {
    private final Minecraft mc = HealthIndicatorModTest.loadedMod();

    /**
     * Queues one click on V and posts a client tick with the given phase. Only an END tick opens
     * the screen, as the second test shows.
     */
    private void pressVAndTick(TickEvent.Phase phase) {
        mc.pressKey(GLFW.GLFW_KEY_V);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
    }

    private void press(int button) {
        mc.screen.children().get(button).onPress();
    }

    private String label(int button) {
        return mc.screen.children().get(button).getMessage().getString();
    }

    @Test
    void vOpensTheScreenWhereAToggleFlipsItsSettingAndCloseClosesIt() {
        pressVAndTick(TickEvent.Phase.END);
        assertInstanceOf(HealthConfigScreen.class, mc.screen);
        assertFalse(mc.screen.isPauseScreen());
        GuiGraphics graphics = new GuiGraphics();
        mc.screen.render(graphics, 0, 0, 0);
        assertTrue(graphics.drawn.contains("Health Indicator Settings"));
        // §a and §c are Minecraft formatting codes for green and red, so the label's colour
        // follows the setting.
        assertEquals("Show Passive Mobs: §aON", label(2));
        press(2);
        assertFalse(HealthConfig.showPassiveMobs);
        assertEquals("Show Passive Mobs: §cOFF", label(2));
        press(11);
        assertNull(mc.screen);
    }

    @Test
    void opensNeitherOnAStartTickNorOverAnotherScreen() {
        pressVAndTick(TickEvent.Phase.START);
        assertNull(mc.screen);
        // This is even the mod's own screen type, yet the END tick still leaves the open screen in
        // place.
        HealthConfigScreen other = new HealthConfigScreen();
        mc.setScreen(other);
        pressVAndTick(TickEvent.Phase.END);
        assertSame(other, mc.screen);
    }

    @Test
    void rangeAndHeartSizeShowOnBothButtonsAndStopAtTheirBounds() {
        pressVAndTick(TickEvent.Phase.END);
        // Starting from 32 and 1.0, one minus press gives range 24, and one plus press gives heart
        // size 1.25. Both buttons of each pair show the shared value, so both labels change.
        press(7);
        press(10);
        assertEquals("Range: 24 blocks  [ - ]", label(7));
        assertEquals("Range: 24 blocks  [ + ]", label(8));
        assertEquals("Heart Size: 1.25x  [ - ]", label(9));
        assertEquals("Heart Size: 1.25x  [ + ]", label(10));

        // At range 8 and heart size 3.0, a further press on minus or plus leaves the value where
        // it is. The next block checks the other ends, 128 and 0.5, in the same way.
        HealthConfig.visibilityRange = 8;
        HealthConfig.heartSize = 3.0f;
        press(7);
        press(10);
        assertEquals(8, HealthConfig.visibilityRange);
        assertEquals(3.0f, HealthConfig.heartSize);
        HealthConfig.visibilityRange = 128;
        HealthConfig.heartSize = 0.5f;
        press(8);
        press(9);
        assertEquals(128, HealthConfig.visibilityRange);
        assertEquals(0.5f, HealthConfig.heartSize);
    }
}
