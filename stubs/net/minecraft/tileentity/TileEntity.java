// Stand-in for Minecraft.
package net.minecraft.tileentity;

import java.util.Map;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class TileEntity {
    public World world;
    public BlockPos pos;
    private final Map<String, ICapabilityProvider> capabilities;

    public TileEntity() {
        AttachCapabilitiesEvent<TileEntity> event = new AttachCapabilitiesEvent<>(this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.capabilities;
    }

    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return getCapability(capability, facing) != null;
    }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        for (ICapabilityProvider provider : capabilities.values()) {
            if (provider.hasCapability(capability, facing)) {
                return provider.getCapability(capability, facing);
            }
        }
        return null;
    }

    public BlockPos func_174877_v() {
        return pos;
    }

    /**
     * No null-world check here; the game skips marking when world is null.
     */
    public void func_70296_d() {
        world.getChunk(pos).needsSaving = true;
    }

    /**
     * Capabilities sit at the top level here; the game nests them under ForgeCaps beside id and
     * position.
     */
    public NBTTagCompound save() {
        NBTTagCompound tag = new NBTTagCompound();
        capabilities.forEach((key, provider) -> {
            if (provider instanceof ICapabilitySerializable) {
                tag.tags.put(key, ((ICapabilitySerializable<?>) provider).serializeNBT());
            }
        });
        return tag;
    }

    @SuppressWarnings("unchecked")
    public void load(NBTTagCompound tag) {
        capabilities.forEach((key, provider) -> {
            if (provider instanceof ICapabilitySerializable && tag.tags.containsKey(key)) {
                ((ICapabilitySerializable<NBTBase>) provider).deserializeNBT(tag.tags.get(key));
            }
        });
    }
}
