// Stand-in for Minecraft.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayerMP;

public interface IInventory {
    boolean func_70300_a(EntityPlayerMP player);
}
