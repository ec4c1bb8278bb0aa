// Stand-in for Minecraft's MultiBufferSource.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;

public interface MultiBufferSource {
    void addText(String text, float x, float y, int color, Matrix4f pose);

    record Text(String text, float x, float y, int color, Matrix4f pose) {
    }

    class BufferSource implements MultiBufferSource {
        private final List<Text> batch = new ArrayList<>();
        public final List<Text> drawn = new ArrayList<>();

        public void addText(String text, float x, float y, int color, Matrix4f pose) {
            batch.add(new Text(text, x, y, color, new Matrix4f(pose)));
        }

        public void endBatch() {
            // Moves the batch into drawn instead of rendering it.
            drawn.addAll(batch);
            batch.clear();
        }
    }
}
