// Stand-in for Minecraft's AABB: a box, kept as its centre and half its size.
package net.minecraft.world.phys;

public record AABB(double x, double y, double z, double half) {
    public AABB m_82400_(double by) {
        return new AABB(x, y, z, half + by);
    }

    public boolean intersects(AABB other) {
        double reach = half + other.half;
        return Math.abs(x - other.x) <= reach && Math.abs(y - other.y) <= reach && Math.abs(z - other.z) <= reach;
    }
}
