// Stand-in for Minecraft's Entity: an id, a position and whether it is alive.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;

public class Entity {
    private static int nextId;
    private final int id = nextId++;
    private double x;
    private final double y, z;
    private boolean alive = true;

    public Entity(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int m_19879_() {
        return id;
    }

    public AABB m_20191_() {
        // Zero-size box here; Minecraft's box has the entity's width and height.
        return new AABB(x, y, z, 0);
    }

    public boolean m_6084_() {
        return alive;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void kill() {
        alive = false;
    }

    public double m_20270_(Entity other) {
        return Math.hypot(Math.hypot(x - other.x, y - other.y), z - other.z);
    }
}
