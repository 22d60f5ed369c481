/*
 * Forge lifecycle hooks shared by both sides: pre-initialization registers the label capability
 * and sets up networking, and initialization subscribes the handler that attaches that capability
 * to objects.
 */
package com.zalvavan.chestrenamer.proxy;

import com.zalvavan.chestrenamer.capability.IRenamerLabel;
import com.zalvavan.chestrenamer.capability.RenamerLabelImpl;
import com.zalvavan.chestrenamer.capability.RenamerLabelStorage;
import com.zalvavan.chestrenamer.events.CapabilityAttachHandler;
import com.zalvavan.chestrenamer.network.NetworkHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class CommonProxy {

    public void preInit(FMLPreInitializationEvent event) {
        // Registered in pre-init so the capability exists before the attach handler runs; the
        // storage does the NBT reading and writing, and the constructor reference supplies default
        // instances.
        CapabilityManager.INSTANCE.register(IRenamerLabel.class, new RenamerLabelStorage(), RenamerLabelImpl::new);
        NetworkHandler.init();
    }

    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new CapabilityAttachHandler());
    }
}
