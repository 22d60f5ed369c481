// Stand-in for Minecraft.
package net.minecraft.entity.player;

import net.minecraft.world.WorldServer;

public class EntityPlayerMP {
    public int field_71093_bK;
    private final WorldServer world;
    private final double x, y, z;

    public EntityPlayerMP(WorldServer world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public WorldServer func_71121_q() {
        return world;
    }

    public double distanceSq(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }
}
