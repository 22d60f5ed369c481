// Stand-in for Minecraft's chest.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;

public class TileEntityChest extends TileEntity implements IInventory {
    @Override
    public boolean func_70300_a(EntityPlayerMP player) {
        // Skips Minecraft's check that the world still holds this chest.
        return player.distanceSq(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5) <= 64;
    }
}
