// Stand-in for the Minecraft client.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public final Font font = new Font();
    public Screen screen;
    public ClientLevel level;
    public Player player;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public RenderBuffers renderBuffers() {
        return renderBuffers;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // Always uses 854 by 480, where Minecraft passes the window's scaled size.
        if (screen != null) screen.init(this, 854, 480);
    }

    public void pressKey(int key) {
        for (KeyMapping mapping : keyMappings) {
            if (mapping.getKey() == key) mapping.clickCount++;
        }
    }
}
