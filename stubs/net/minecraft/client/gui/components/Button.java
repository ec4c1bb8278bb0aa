// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
    private final OnPress onPress;
    private Component message;
    private int x, y, width, height;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Builder builder(Component message, OnPress onPress) {
        return new Builder(new Button(message, onPress));
    }

    public void onPress() {
        onPress.onPress(this);
    }

    public Component getMessage() {
        return message;
    }

    public void setMessage(Component message) {
        this.message = message;
    }

    public void render(GuiGraphics graphics, Font font) {
        // Draws only the label text, without the button background Minecraft renders.
        graphics.drawCenteredString(font, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Button build) {
        public Builder bounds(int x, int y, int width, int height) {
            build.x = x;
            build.y = y;
            build.width = width;
            build.height = height;
            return this;
        }
    }
}
