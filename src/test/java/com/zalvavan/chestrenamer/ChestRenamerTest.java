/*
 * Drives the mod through the stub client and server and checks the chest label on both sides.
 * setUp gives each test fresh server and client worlds with their own chest at POS, a player 2
 * blocks from it and a ray hit on it, and closes any screen left on the shared Minecraft
 * singleton. Tests press keys, click, send PacketRename directly or post a chunk watch event, then
 * read the label text.
 */
package com.zalvavan.chestrenamer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalvavan.chestrenamer.capability.IRenamerLabel;
import com.zalvavan.chestrenamer.capability.RenamerLabelProvider;
import com.zalvavan.chestrenamer.network.NetworkHandler;
import com.zalvavan.chestrenamer.network.PacketRename;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkWatchEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class ChestRenamerTest {
    private static final BlockPos POS = new BlockPos(8, 64, 8);
    /**
     * 36 characters, 4 more than the 32 that the text field keeps and the server accepts.
     */
    private static final String LONG_NAME = "abcdefghijklmnopqrstuvwxyz0123456789";

    private final Minecraft mc = Minecraft.func_71410_x();
    private WorldServer server;
    private TileEntityChest serverChest;
    private TileEntityChest clientChest;

    /**
     * The two subclasses add only a class name, yet tests expect them to get a label while no
     * rename screen opens over this base class.
     */
    static class TileEntityFurnace extends TileEntity implements IInventory {
        @Override
        public boolean func_70300_a(EntityPlayerMP player) {
            return true;
        }
    }

    static class TileEntityShulkerBox extends TileEntityFurnace {}

    static class ModBarrel extends TileEntityFurnace {}

    static class ChestMarker extends TileEntity {}

    @BeforeClass
    public static void loadMod() throws Exception {
        Loader.load(ChestRenamerMod.class, Side.CLIENT);
    }

    @Before
    public void setUp() {
        server = new WorldServer();
        server.put(POS, serverChest = new TileEntityChest());
        mc.field_71441_e = new World();
        mc.field_71441_e.put(POS, clientChest = new TileEntityChest());
        mc.player = new EntityPlayerMP(server, 10.5, 64, 8.5);
        mc.field_71476_x = new RayTraceResult(RayTraceResult.Type.BLOCK, POS);
        // Without this, a screen left open by an earlier test would take the key presses meant to
        // open a new one.
        mc.field_71462_r = null;
    }

    private static IRenamerLabel cap(TileEntity tileEntity) {
        return tileEntity.getCapability(RenamerLabelProvider.RENAMER_LABEL_CAP, null);
    }

    private static String label(TileEntity tileEntity) {
        return cap(tileEntity).getText();
    }

    private void pressR() throws IOException {
        mc.pressKey('r', Keyboard.KEY_R);
    }

    private void type(String text) throws IOException {
        for (char c : text.toCharArray()) {
            mc.pressKey(c, 0);
        }
    }

    private void rename(String name) {
        NetworkHandler.INSTANCE.sendToServer(new PacketRename(POS, name));
    }

    @Test
    public void renameScreenSendsNameAndEscapeChangesNothing() throws IOException {
        // The label is read right after each send, so the rename has taken effect on the server by
        // the time this returns.
        rename("Old");
        pressR();
        type("!");
        // Numpad enter submits like return; the field starts with Old, so the label becomes Old!.
        mc.pressKey('\r', Keyboard.KEY_NUMPADENTER);
        assertNull(mc.field_71462_r);
        assertEquals("Old!", label(serverChest));
        assertEquals("Old!", label(clientChest));
        assertTrue(server.getChunk(POS).needsSaving);

        pressR();
        type("?");
        GuiButton button = mc.field_71462_r.field_146292_n.get(0);
        // A click at the button's top-left corner falls inside it because contains includes x and
        // y, and this first button confirms, giving Old!?.
        mc.field_71462_r.click(button.x, button.y);
        assertNull(mc.field_71462_r);
        assertEquals("Old!?", label(clientChest));

        pressR();
        type("x");
        // Escape, key code 1, closes the screen, so the typed x never reaches the server.
        mc.pressKey((char) 0, Keyboard.KEY_ESCAPE);
        assertNull(mc.field_71462_r);
        assertEquals("Old!?", label(serverChest));
    }

    @Test
    public void onlyChestShulkerAndBarrelInventoriesGetLabels() throws IOException {
        assertNotNull(cap(new TileEntityShulkerBox()));
        assertNotNull(cap(new ModBarrel()));
        assertNull(cap(new ChestMarker()));

        mc.field_71441_e.put(POS, new TileEntityFurnace());
        pressR();
        assertNull(mc.field_71462_r);

        mc.field_71441_e.put(POS, clientChest);
        mc.field_71476_x = new RayTraceResult(RayTraceResult.Type.MISS, POS);
        pressR();
        mc.field_71476_x = null;
        // A MISS hit and no hit at all each leave the screen closed.
        pressR();
        assertNull(mc.field_71462_r);
    }

    @Test
    public void serverRefusesLongNamesDistantPlayersAndUnloadedChunks() {
        rename("Keep");
        // Refused for its length, so Keep remains.
        rename(LONG_NAME);
        assertEquals("Keep", label(serverChest));
        rename("");
        assertEquals("", label(serverChest));

        // 9 blocks along x gives a squared distance of 81.25, past the chest's limit of 64, so Far
        // is refused.
        mc.player = new EntityPlayerMP(server, 17.5, 64, 8.5);
        rename("Far");
        assertEquals("", label(serverChest));

        mc.player = new EntityPlayerMP(server, 10.5, 64, 8.5);
        // With the chunk flagged unloaded, the server leaves the label empty.
        server.getChunk(POS).loaded = false;
        rename("Unloaded");
        assertEquals("", label(serverChest));
    }

    @Test
    public void labelIsSavedAndOnlyAStringTagLoads() {
        TileEntityChest reloaded = new TileEntityChest();
        // A null label saves and reloads as the empty text.
        cap(serverChest).setText(null);
        reloaded.load(serverChest.save());
        assertEquals("", label(reloaded));

        rename("Loot");
        reloaded.load(serverChest.save());
        assertEquals("Loot", label(reloaded));

        NBTTagCompound tag = new NBTTagCompound();
        // A compound under the label key is not a string tag, so loading keeps Loot.
        tag.tags.put("chestrenamer:label", new NBTTagCompound());
        reloaded.load(tag);
        assertEquals("Loot", label(reloaded));
    }

    @Test
    public void watchingAChunkSendsOnlyNonEmptyLabels() {
        // Same chunk as POS: x >> 4 and z >> 4 are 0 for both.
        BlockPos emptyPos = new BlockPos(9, 64, 8);
        TileEntityChest staleChest = new TileEntityChest();
        server.put(emptyPos, new TileEntityChest());
        mc.field_71441_e.put(emptyPos, staleChest);
        rename("Loot");
        // The watch event restores Loot here, while the empty server label at emptyPos sends
        // nothing and leaves Stale.
        cap(clientChest).setText("");
        cap(staleChest).setText("Stale");

        MinecraftForge.EVENT_BUS.post(new ChunkWatchEvent.Watch(server.getChunk(POS), mc.player));
        assertEquals("Loot", label(clientChest));
        assertEquals("Stale", label(staleChest));
    }

    @Test
    public void textFieldStopsAtTheLengthTheServerAccepts() throws IOException {
        pressR();
        type(LONG_NAME);
        // The field stops at 32 characters, so the first 32 of LONG_NAME reach the server and are
        // accepted.
        mc.pressKey('\r', Keyboard.KEY_RETURN);
        assertEquals(LONG_NAME.substring(0, 32), label(serverChest));
    }
}
