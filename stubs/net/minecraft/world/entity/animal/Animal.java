// Stand-in for Minecraft's Animal: an entity with a navigation.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.navigation.PathNavigation;

public abstract class Animal extends Entity {
    private final PathNavigation navigation = new PathNavigation();

    protected Animal(double x, double y, double z) {
        super(x, y, z);
    }

    public PathNavigation m_21573_() {
        return navigation;
    }
}
