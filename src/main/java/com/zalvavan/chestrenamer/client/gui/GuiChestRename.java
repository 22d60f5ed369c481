/*
 * Screen that edits the label of one fixed block position: a text field prefilled with the current
 * label and a rename button under it. The button with id 1, Enter or keypad Enter sends a
 * PacketRename with the field's text to the server, then passes null to func_147108_a on
 * field_146297_k. The local label is not changed here; it changes only when a
 * PacketUpdateClientLabel arrives.
 */
package com.zalvavan.chestrenamer.client.gui;

import com.zalvavan.chestrenamer.network.NetworkHandler;
import com.zalvavan.chestrenamer.network.PacketRename;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.math.BlockPos;

import org.lwjgl.input.Keyboard;

public class GuiChestRename extends GuiScreen {

    private GuiTextField nameField;
    private final BlockPos targetPos;
    private final String initialText;

    public GuiChestRename(BlockPos pos, String currentName) {
        this.targetPos = pos;
        // Null becomes empty so the text field always starts from a string.
        this.initialText = currentName != null ? currentName : "";
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // With field_146294_l of 480, x is 240 - 100 = 140, so the 200-wide field spans 140 to 340
        // around the midpoint; it sits 20 above the vertical middle and the button 10 below it.
        this.nameField = new GuiTextField(0, this.field_146289_q, this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 20, 200, 20);
        // 32 matches MAX_NAME_LENGTH in PacketRenameHandler, which drops longer names.
        this.nameField.func_146203_f(32);
        this.nameField.func_146180_a(this.initialText);
        this.nameField.func_146195_b(true);

        // Id 1 is the only id func_146284_a acts on; changing it here needs the same change there.
        this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 - 100, this.field_146295_m / 2 + 10, 200, 20,
                I18n.func_135052_a("gui.chestrenamer.button.rename")));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, I18n.func_135052_a("gui.chestrenamer.label.enter_name"), this.field_146294_l / 2,
                this.field_146295_m / 2 - 40, 0xFFFFFF);
        this.nameField.func_146194_f();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Keys the field accepts go no further; only the rest are checked for Enter or handed to
        // the superclass.
        if (this.nameField.func_146201_a(typedChar, keyCode)) return;

        if (keyCode == Keyboard.KEY_RETURN || keyCode == Keyboard.KEY_NUMPADENTER) {
            saveAndClose();
        } else {
            super.func_73869_a(typedChar, keyCode);
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        this.nameField.func_146192_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 1) {
            saveAndClose();
        }
    }

    private void saveAndClose() {
        // The position is the one given at construction, so the packet targets that block even if
        // the crosshair has moved.
        NetworkHandler.INSTANCE.sendToServer(new PacketRename(targetPos, nameField.func_146179_b()));
        this.field_146297_k.func_147108_a(null);
    }
}
