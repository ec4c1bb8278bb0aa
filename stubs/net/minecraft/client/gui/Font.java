// Stand-in for Minecraft's Font.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.MultiBufferSource;
import org.joml.Matrix4f;

public class Font {
    public int width(String text) {
        // Six per character, unlike Minecraft's per-glyph widths.
        return text.length() * 6;
    }

    public void drawInBatch(String text, float x, float y, int color, boolean shadow, Matrix4f pose,
                           MultiBufferSource buffers, DisplayMode mode, int background, int light) {
        buffers.addText(text, x, y, color, pose);
    }

    public enum DisplayMode {
        NORMAL
    }
}
