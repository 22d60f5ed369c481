// Stand-in for Minecraft.
package net.minecraft.client.gui;

public class GuiButton {
    public final int field_146127_k;
    public final int x, y, width, height;
    public final String text;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.text = text;
    }

    /**
     * Ignores enabled and visible, unlike the game's button.
     */
    boolean contains(int mouseX, int mouseY) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }
}
