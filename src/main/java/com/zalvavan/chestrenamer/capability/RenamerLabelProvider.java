/*
 * Gives each tile entity it is attached to its own label instance, made by the capability's
 * default factory. It answers capability queries only for the label capability, on any facing.
 * Saving and loading go through the capability's registered storage with a null side.
 */
package com.zalvavan.chestrenamer.capability;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class RenamerLabelProvider implements ICapabilitySerializable<NBTBase> {
    /**
     * Forge sets this field when the capability is registered; providers may only be created after
     * that, because the instance field below reads it.
     */
    @CapabilityInject(IRenamerLabel.class)
    public static final Capability<IRenamerLabel> RENAMER_LABEL_CAP = null;

    private IRenamerLabel instance = RENAMER_LABEL_CAP.getDefaultInstance();

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return capability == RENAMER_LABEL_CAP;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return capability == RENAMER_LABEL_CAP ? RENAMER_LABEL_CAP.cast(instance) : null;
    }

    @Override
    public NBTBase serializeNBT() {
        return RENAMER_LABEL_CAP.getStorage().writeNBT(RENAMER_LABEL_CAP, instance, null);
    }

    @Override
    public void deserializeNBT(NBTBase nbt) {
        RENAMER_LABEL_CAP.getStorage().readNBT(RENAMER_LABEL_CAP, instance, null, nbt);
    }
}
