/*
 * Attaches the label capability to tile entities and sends stored labels to players who start
 * watching a chunk. A tile entity gets a label only if it implements IInventory and its
 * lower-cased simple class name contains "chest", "shulker" or "barrel". On a watch, each labelled
 * tile entity in the chunk with non-empty text is sent to that player as a
 * PacketUpdateClientLabel, so labels stored on the server reach clients that did not see the
 * rename.
 */
package com.zalvavan.chestrenamer.events;

import com.zalvavan.chestrenamer.ChestRenamerMod;
import com.zalvavan.chestrenamer.capability.IRenamerLabel;
import com.zalvavan.chestrenamer.capability.RenamerLabelProvider;
import com.zalvavan.chestrenamer.network.NetworkHandler;
import com.zalvavan.chestrenamer.network.PacketUpdateClientLabel;

import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.world.ChunkWatchEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class CapabilityAttachHandler {

    /**
     * Key under which the provider is attached; Forge keeps this capability's saved data under it
     * in the tile entity's NBT.
     */
    public static final ResourceLocation LABEL_CAP_ID = new ResourceLocation(ChestRenamerMod.MODID, "label");

    @SubscribeEvent
    public void attachCapability(AttachCapabilitiesEvent<TileEntity> event) {
        TileEntity te = event.getObject();
        if (te instanceof IInventory) {
            // Matching on the class name lets inventories from any mod qualify, e.g. a class named
            // LargeChestEntity lowers to largechestentity and matches "chest".
            String className = te.getClass().getSimpleName().toLowerCase();

            if (className.contains("chest") || className.contains("shulker") || className.contains("barrel")) {
                event.addCapability(LABEL_CAP_ID, new RenamerLabelProvider());
            }
        }
    }

    @SubscribeEvent
    public void onChunkWatch(ChunkWatchEvent.Watch event) {
        Chunk chunk = event.getChunkInstance();
        if (chunk != null) {
            // The map's values are tile entities of any type, so each one is tested for the
            // capability.
            for (TileEntity te : chunk.func_177434_r().values()) {
                if (te.hasCapability(RenamerLabelProvider.RENAMER_LABEL_CAP, null)) {
                    IRenamerLabel cap = te
                            .getCapability(RenamerLabelProvider.RENAMER_LABEL_CAP, null);
                    String text = cap.getText();
                    // Unset or empty labels send nothing, so a watch produces one packet per
                    // container holding text.
                    if (text != null && !text.isEmpty()) {
                        NetworkHandler.INSTANCE
                                .sendTo(new PacketUpdateClientLabel(te.func_174877_v(), text), event.getPlayer());
                    }
                }
            }
        }
    }
}
