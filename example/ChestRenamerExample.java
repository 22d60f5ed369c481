// Plays the game's part: renames a chest to each name given.
import com.zalvavan.chestrenamer.ChestRenamerMod;
import com.zalvavan.chestrenamer.capability.RenamerLabelProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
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

import org.lwjgl.input.Keyboard;

public class ChestRenamerExample {

    public static void main(String[] args) throws Exception {
        // Fires the mod's pre-init and init handlers as on a client, after loading the mod's
        // English language file.
        Loader.load(ChestRenamerMod.class, Side.CLIENT);
        Minecraft mc = Minecraft.func_71410_x();
        BlockPos pos = new BlockPos(8, 64, 8);
        // Server and client each get their own chest object at the same position, so the printout
        // shows whether a name reached both copies.
        WorldServer server = new WorldServer();
        TileEntityChest serverChest = new TileEntityChest();
        server.put(pos, serverChest);
        mc.field_71441_e = new World();
        TileEntityChest clientChest = new TileEntityChest();
        mc.field_71441_e.put(pos, clientChest);
        // The player stands 2 blocks from the chest centre, a squared distance of 4.25, well
        // inside the chest's limit of 64.
        mc.player = new EntityPlayerMP(server, 10.5, 64, 8.5);
        mc.field_71476_x = new RayTraceResult(RayTraceResult.Type.BLOCK, pos);

        for (String name : args) {
            mc.pressKey('r', Keyboard.KEY_R);
            // Prints the open rename screen's texts, since the stub's drawing writes each one to
            // the console.
            mc.field_71462_r.func_73863_a(0, 0, 0);
            // Clears any earlier name from the field, which the tests show holds up to 32
            // characters.
            for (int i = 0; i < 32; i++) {
                mc.pressKey('\b', Keyboard.KEY_BACK);
            }
            for (char c : name.toCharArray()) {
                mc.pressKey(c, 0);
            }
            mc.pressKey('\r', Keyboard.KEY_RETURN);
            System.out.println("server: " + label(serverChest) + ", client: " + label(clientChest));
        }

        // A new chest that loads the server chest's saved tag shows whether the label survives a
        // save.
        TileEntityChest reloaded = new TileEntityChest();
        reloaded.load(serverChest.save());
        System.out.println("reloaded: " + label(reloaded));

        // A fresh client world gets the label when the player watches the chunk.
        mc.field_71441_e = new World();
        TileEntityChest freshChest = new TileEntityChest();
        mc.field_71441_e.put(pos, freshChest);
        MinecraftForge.EVENT_BUS.post(new ChunkWatchEvent.Watch(server.getChunk(pos), mc.player));
        System.out.println("client after chunk watch: " + label(freshChest));
    }

    private static String label(TileEntity tileEntity) {
        return tileEntity.getCapability(RenamerLabelProvider.RENAMER_LABEL_CAP, null).getText();
    }
}
