/*
 * Defines a client key binding, default R, and opens the rename screen for the block under the
 * crosshair when that binding is triggered. The screen opens only for a block whose tile entity
 * carries the label capability, and the label text read there becomes the screen's starting text.
 */
package com.zalvavan.chestrenamer.client;

import com.zalvavan.chestrenamer.capability.IRenamerLabel;
import com.zalvavan.chestrenamer.capability.RenamerLabelProvider;
import com.zalvavan.chestrenamer.client.gui.GuiChestRename;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.lwjgl.input.Keyboard;

public class KeyInputHandler {

    public static KeyBinding renameKey;

    /**
     * Must run once on the client before key events arrive, since onKeyInput reads renameKey
     * without a null check.
     */
    public static void registerKeys() {
        renameKey = new KeyBinding(
                "key.chestrenamer.rename",
                Keyboard.KEY_R,
                "key.categories.chestrenamer");
        ClientRegistry.registerKeyBinding(renameKey);
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        if (renameKey.func_151468_f()) {
            Minecraft mc = Minecraft.func_71410_x();
            // Requires field_71441_e and the ray trace result field_71476_x to be set and
            // field_71462_r to be null before the target is looked up.
            if (mc.field_71441_e != null && mc.field_71462_r == null && mc.field_71476_x != null) {
                if (mc.field_71476_x.field_72313_a == RayTraceResult.Type.BLOCK) {
                    BlockPos pos = mc.field_71476_x.func_178782_a();
                    TileEntity te = mc.field_71441_e.func_175625_s(pos);

                    if (te != null) {
                        // Tile entities without the label capability are ignored, so the key does
                        // nothing on them.
                        if (te.hasCapability(RenamerLabelProvider.RENAMER_LABEL_CAP, null)) {
                            IRenamerLabel cap = te
                                    .getCapability(RenamerLabelProvider.RENAMER_LABEL_CAP, null);
                            // A null capability gives an empty name, but unset text passes through
                            // as null; GuiChestRename turns a null name into an empty string.
                            String currentName = cap != null ? cap.getText() : "";
                            mc.func_147108_a(new GuiChestRename(pos, currentName));
                        }
                    }
                }
            }
        }
    }
}
