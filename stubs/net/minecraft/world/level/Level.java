// Stand-in for Minecraft's Level: holds entities; posts their joining and its ticks, as a server does.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level {
    public final boolean f_46443_;
    private final List<Entity> entities = new ArrayList<>();

    public Level(boolean client) {
        f_46443_ = client;
    }

    public void addEntity(Entity entity) {
        entities.add(entity);
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
    }

    public void tick() {
        // Posts the two phases back to back; a real server level's tick updates its entities
        // between them.
        for (TickEvent.Phase phase : TickEvent.Phase.values()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(phase, this));
        }
    }

    public Entity m_6815_(int id) {
        return entities.stream().filter(entity -> entity.m_19879_() == id).findFirst().orElse(null);
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
            .filter(entity -> entity.m_20191_().intersects(box) && filter.test(entity)).toList();
    }
}
