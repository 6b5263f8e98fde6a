// Stand-in for Minecraft's AABB: a box, kept as its centre and half its size.
package net.minecraft.world.phys;

public class AABB {
    private final double x, y, z, half;

    public AABB(double x, double y, double z, double half) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.half = half;
    }

    public AABB m_82400_(double by) {
        return new AABB(x, y, z, half + by);
    }

    public boolean intersects(AABB other) {
        double reach = half + other.half;
        return Math.abs(x - other.x) <= reach && Math.abs(y - other.y) <= reach && Math.abs(z - other.z) <= reach;
    }
}
