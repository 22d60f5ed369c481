/*
 * Registers the mod with Forge and hands its pre-initialization and initialization events straight
 * to the proxy Forge injects for the running side: the ClientProxy class on a client, CommonProxy
 * on a dedicated server. Both handlers only delegate, so any setup and its order live in the proxy
 * methods.
 */
package com.zalvavan.chestrenamer;

import com.zalvavan.chestrenamer.proxy.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = ChestRenamerMod.MODID, name = ChestRenamerMod.NAME, version = ChestRenamerMod.VERSION)
public class ChestRenamerMod {
    public static final String MODID = "chestrenamer";
    public static final String NAME = "Chest Renamer";
    public static final String VERSION = "1.0";

    @Mod.Instance(MODID)
    public static ChestRenamerMod instance;

    @SidedProxy(clientSide = "com.zalvavan.chestrenamer.proxy.ClientProxy", serverSide = "com.zalvavan.chestrenamer.proxy.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }
}
