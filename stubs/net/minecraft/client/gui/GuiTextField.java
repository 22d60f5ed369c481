// Stand-in for Minecraft; drawing prints the text.
package net.minecraft.client.gui;

public class GuiTextField {
    private final GuiButton area;
    private String text = "";
    private int maxLength = 32;
    private boolean focused;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.area = new GuiButton(id, x, y, width, height, "");
    }

    public void func_146203_f(int maxLength) {
        this.maxLength = maxLength;
    }

    public void func_146180_a(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public void func_146195_b(boolean focused) {
        this.focused = focused;
    }

    public String func_146179_b() {
        return text;
    }

    /**
     * Backspace always cuts the last character here; the game deletes at the cursor and also
     * handles arrows, copy and paste.
     */
    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!focused) {
            return false;
        } else if (keyCode == 14) {
            text = text.substring(0, Math.max(0, text.length() - 1));
        } else if (typedChar >= ' ' && typedChar != 127) {
            func_146180_a(text + typedChar);
        } else {
            return false;
        }
        return true;
    }

    public void func_146192_a(int mouseX, int mouseY, int mouseButton) {
        focused = area.contains(mouseX, mouseY);
    }

    public void func_146194_f() {
        System.out.println(text);
    }
}
