/*
 * Applies a label pushed by the server to the matching tile entity in the client world. The work
 * is queued through func_152344_a on the client instance, and it does nothing when field_71441_e
 * is null or the position has no tile entity with the label capability.
 */
package com.zalvavan.chestrenamer.network;

import com.zalvavan.chestrenamer.capability.IRenamerLabel;
import com.zalvavan.chestrenamer.capability.RenamerLabelProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketUpdateClientLabelHandler implements IMessageHandler<PacketUpdateClientLabel, IMessage> {

    @Override
    public IMessage onMessage(PacketUpdateClientLabel message, MessageContext ctx) {
        Minecraft.func_71410_x().func_152344_a(() -> {
            if (Minecraft.func_71410_x().field_71441_e != null) {
                TileEntity te = Minecraft.func_71410_x().field_71441_e.func_175625_s(message.pos);
                // A packet for a position with no matching tile entity is dropped and never
                // retried.
                if (te != null && te.hasCapability(RenamerLabelProvider.RENAMER_LABEL_CAP, null)) {
                    IRenamerLabel cap = te.getCapability(RenamerLabelProvider.RENAMER_LABEL_CAP, null);
                    cap.setText(message.name);
                }
            }
        });
        // No reply goes back to the server.
        return null;
    }
}
