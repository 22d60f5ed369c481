// Stand-in for Forge.
package net.minecraftforge.event.world;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ChunkWatchEvent extends Event {
    public static class Watch extends ChunkWatchEvent {
        private final Chunk chunk;
        private final EntityPlayerMP player;

        public Watch(Chunk chunk, EntityPlayerMP player) {
            this.chunk = chunk;
            this.player = player;
        }

        public Chunk getChunkInstance() {
            return chunk;
        }

        public EntityPlayerMP getPlayer() {
            return player;
        }
    }
}
