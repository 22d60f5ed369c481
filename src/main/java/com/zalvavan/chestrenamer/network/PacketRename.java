/*
 * Client-to-server request carrying a block position and new label text. The position travels as
 * one long via func_177986_g and is rebuilt with BlockPos.func_177969_a; the text follows as a
 * UTF-8 string, so fromBytes must read in the order toBytes writes.
 */
package com.zalvavan.chestrenamer.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketRename implements IMessage {

    public BlockPos pos;
    public String name;

    /**
     * The no-argument constructor lets the network layer create the message before fromBytes fills
     * it.
     */
    public PacketRename() {
    }

    public PacketRename(BlockPos pos, String name) {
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
        buf.writeLong(this.pos.func_177986_g());
        ByteBufUtils.writeUTF8String(buf, this.name);
    }
}
