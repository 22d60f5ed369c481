// Stand-in for Forge; messages cross as bytes.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, Integer> ids = new HashMap<>();
    // Keyed by side and id: the message class, then its handler class.
    private final Map<String, Class<?>[]> registered = new HashMap<>();

    public void registerMessage(Class<? extends IMessageHandler<?, ?>> handler, Class<? extends IMessage> message, int id, Side side) {
        ids.put(message, id);
        registered.put(side + ":" + id, new Class<?>[] {message, handler});
    }

    public void sendToServer(IMessage message) {
        // The message is handled at once on the calling thread, while Forge sends it over the
        // network.
        deliver(message, Side.SERVER, new NetHandlerPlayServer(Minecraft.func_71410_x().player));
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        // Only the local player receives it; Forge sends to any player.
        if (player == Minecraft.func_71410_x().player) {
            deliver(message, Side.CLIENT, null);
        }
    }

    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
        EntityPlayerMP player = Minecraft.func_71410_x().player;
        if (player.field_71093_bK == point.dimension && player.distanceSq(point.x, point.y, point.z) <= point.range * point.range) {
            deliver(message, Side.CLIENT, null);
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(IMessage message, Side side, NetHandlerPlayServer serverHandler) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(ids.get(message.getClass()));
        message.toBytes(buf);
        Class<?>[] entry = registered.get(side + ":" + buf.readByte());
        try {
            IMessage received = (IMessage) entry[0].newInstance();
            received.fromBytes(buf);
            ((IMessageHandler<IMessage, ?>) entry[1].newInstance()).onMessage(received, new MessageContext(serverHandler));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
