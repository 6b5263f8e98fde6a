// Stand-in for Minecraft's PathNavigation: finds no path, keeps what it was last told.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;

public class PathNavigation {
    private String told = "nothing";

    public void m_5624_(Entity target, double speed) {
        told = "going to " + target.m_19879_() + " at speed " + speed;
    }

    public void m_26573_() {
        told = "stopped";
    }

    public String told() {
        return told;
    }
}
