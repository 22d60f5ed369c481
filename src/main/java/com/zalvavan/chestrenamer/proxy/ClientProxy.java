/*
 * Adds client key handling to the common proxy: after the shared setup, pre-init calls
 * KeyInputHandler.registerKeys and init subscribes a new KeyInputHandler to the Forge event bus so
 * key input reaches it.
 */
package com.zalvavan.chestrenamer.proxy;

import com.zalvavan.chestrenamer.client.KeyInputHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends CommonProxy {

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);
        KeyInputHandler.registerKeys();
    }

    @Override
    public void init(FMLInitializationEvent event) {
        super.init(event);
        MinecraftForge.EVENT_BUS.register(new KeyInputHandler());
    }
}
