/*
 * Creates the mod's one channel, named by the mod id, and registers its two messages:
 * PacketRename, handled on the server under id 0, and PacketUpdateClientLabel, handled on the
 * client under id 1. init must run before either message is sent.
 */
package com.zalvavan.chestrenamer.network;

import com.zalvavan.chestrenamer.ChestRenamerMod;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The mod's channel; fixed message ids keep client and server in step.
 */
public class NetworkHandler {

    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(ChestRenamerMod.MODID);

    public static void init() {
        INSTANCE.registerMessage(PacketRenameHandler.class, PacketRename.class, 0, Side.SERVER);
        INSTANCE.registerMessage(PacketUpdateClientLabelHandler.class, PacketUpdateClientLabel.class, 1, Side.CLIENT);
    }
}
