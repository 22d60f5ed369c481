// Stand-in for Minecraft.
package net.minecraft.util.math;

public class RayTraceResult {
    public final Type field_72313_a;
    private final BlockPos pos;

    public RayTraceResult(Type type, BlockPos pos) {
        this.field_72313_a = type;
        this.pos = pos;
    }

    public BlockPos func_178782_a() {
        return pos;
    }

    /**
     * Lacks the game's ENTITY type.
     */
    public enum Type {
        MISS, BLOCK
    }
}
