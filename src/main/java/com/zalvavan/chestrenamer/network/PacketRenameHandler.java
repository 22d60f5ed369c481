/*
 * Applies a requested rename on the server and broadcasts it to nearby clients. The request is
 * dropped when the position or name is null, the name exceeds 32 characters, func_175667_e rejects
 * the position, or the tile entity is an IInventory whose func_70300_a check fails for the sender.
 * Otherwise the text is set, func_70296_d is called, and a PacketUpdateClientLabel goes to clients
 * within 64 blocks in the sender's dimension.
 */
package com.zalvavan.chestrenamer.network;

import com.zalvavan.chestrenamer.capability.IRenamerLabel;
import com.zalvavan.chestrenamer.capability.RenamerLabelProvider;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketRenameHandler implements IMessageHandler<PacketRename, IMessage> {

    private static final int MAX_NAME_LENGTH = 32;

    @Override
    public IMessage onMessage(PacketRename message, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        WorldServer world = player.func_71121_q();
        // Forge calls onMessage on a network thread, so every check and world access sits inside
        // the lambda passed to func_152344_a.
        world.func_152344_a(() -> {
            BlockPos pos = message.pos;

            // The length is checked here because a client is not bound by the screen's field; a
            // 33-character name is dropped with no reply.
            if (pos == null || message.name == null || message.name.length() > MAX_NAME_LENGTH) {
                return;
            }

            if (world.func_175667_e(pos)) {
                TileEntity te = world.func_175625_s(pos);
                // A tile entity that is not an IInventory skips this check and is still renamed if
                // it has the capability.
                if (te instanceof IInventory && !((IInventory) te).func_70300_a(player)) {
                    return;
                }
                if (te != null && te.hasCapability(RenamerLabelProvider.RENAMER_LABEL_CAP, null)) {
                    IRenamerLabel cap = te.getCapability(RenamerLabelProvider.RENAMER_LABEL_CAP, null);
                    if (cap != null) {
                        cap.setText(message.name);
                        te.func_70296_d();

                        // Sync to nearby clients
                        NetworkHandler.INSTANCE.sendToAllAround(
                                new PacketUpdateClientLabel(pos, message.name),
                                new NetworkRegistry.TargetPoint(player.field_71093_bK, pos.func_177958_n(), pos.func_177956_o(),
                                        pos.func_177952_p(), 64.0D));
                    }
                }
            }
        });
        // Returning null sends no reply to the client.
        return null;
    }
}
