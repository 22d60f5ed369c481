/*
 * Server-to-client notice of a label's text at a block position, encoded like PacketRename: the
 * position as a long, then the text as a UTF-8 string.
 */
package com.zalvavan.chestrenamer.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketUpdateClientLabel implements IMessage {

    public BlockPos pos;
    public String name;

    /**
     * Lets the receiving side instantiate the message before fromBytes fills it.
     */
    public PacketUpdateClientLabel() {
    }

    public PacketUpdateClientLabel(BlockPos pos, String name) {
        this.pos = pos;
        this.name = name;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.pos = BlockPos.func_177969_a(buf.readLong());
        this.name = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // Both pos and name are written unguarded, so both must be set before sending.
        buf.writeLong(this.pos.func_177986_g());
        ByteBufUtils.writeUTF8String(buf, this.name);
    }
}
