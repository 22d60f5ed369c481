// Stand-in for Minecraft.
package net.minecraft.world.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class Chunk {
    public boolean loaded;
    public boolean needsSaving;
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

    public Map<BlockPos, TileEntity> func_177434_r() {
        return tileEntities;
    }
}
