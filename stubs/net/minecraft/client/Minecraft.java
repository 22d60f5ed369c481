// Stand-in for Minecraft's client.
package net.minecraft.client;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public World field_71441_e;
    public GuiScreen field_71462_r;
    public RayTraceResult field_71476_x;
    // This client's player as the server knows it.
    public EntityPlayerMP player;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /**
     * Fixed 320 by 240 size and no onGuiClosed on the old screen, unlike the game, which sizes
     * screens from the window.
     */
    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) {
            screen.field_146297_k = this;
            screen.field_146294_l = 320;
            screen.field_146295_m = 240;
            screen.field_146292_n.clear();
            screen.func_73866_w_();
        }
    }

    // One thread serves client and server here, so a task runs at once.
    public void func_152344_a(Runnable task) {
        task.run();
    }

    public void pressKey(char typedChar, int keyCode) throws IOException {
        if (field_71462_r != null) {
            field_71462_r.keyTyped(typedChar, keyCode);
        } else {
            KeyBinding.press(keyCode);
            MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
        }
    }
}
