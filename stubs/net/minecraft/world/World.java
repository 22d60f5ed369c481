// Stand-in for Minecraft's world.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;

public class World {
    private final Map<BlockPos, Chunk> chunks = new HashMap<>();

    public Chunk getChunk(BlockPos pos) {
        return chunks.computeIfAbsent(new BlockPos(pos.func_177958_n() >> 4, 0, pos.func_177952_p() >> 4), key -> new Chunk());
    }

    /**
     * Unlike the game, asking makes an unloaded chunk; only a read or put loads it.
     */
    public boolean func_175667_e(BlockPos pos) {
        return getChunk(pos).loaded;
    }

    // Reading a tile entity loads its chunk, as the game does.
    public TileEntity func_175625_s(BlockPos pos) {
        Chunk chunk = getChunk(pos);
        chunk.loaded = true;
        return chunk.func_177434_r().get(pos);
    }

    public void put(BlockPos pos, TileEntity tileEntity) {
        tileEntity.world = this;
        tileEntity.pos = pos;
        Chunk chunk = getChunk(pos);
        chunk.loaded = true;
        chunk.func_177434_r().put(pos, tileEntity);
    }
}
