// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private final int key;
    private final String category;
    int clickCount;

    public KeyMapping(String name, int key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    /**
     * An int key code; Minecraft's getKey returns an InputConstants.Key.
     */
    public int getKey() {
        return key;
    }

    public String getCategory() {
        return category;
    }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
