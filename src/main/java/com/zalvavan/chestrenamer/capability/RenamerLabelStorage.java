package com.zalvavan.chestrenamer.capability;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

/**
 * Stores the label as a single NBT string tag.
 */
public class RenamerLabelStorage implements Capability.IStorage<IRenamerLabel> {
    @Override
    public NBTBase writeNBT(Capability<IRenamerLabel> capability, IRenamerLabel instance, EnumFacing side) {
        // Text that was never set is saved as empty, since the string tag must hold a value.
        return new NBTTagString(instance.getText() != null ? instance.getText() : "");
    }

    @Override
    public void readNBT(Capability<IRenamerLabel> capability, IRenamerLabel instance, EnumFacing side, NBTBase nbt) {
        // Any other tag type is ignored and leaves the current text unchanged.
        if (nbt instanceof NBTTagString) {
            instance.setText(((NBTTagString) nbt).func_150285_a_());
        }
    }
}
