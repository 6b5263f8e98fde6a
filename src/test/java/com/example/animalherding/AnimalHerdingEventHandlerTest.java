/*
 * Tests the herding handler by loading the mod once onto the shared game bus, adding animals at
 * chosen x positions to stub levels that post join and tick events, and reading the last order
 * each navigation recorded. Entity ids come from a counter shared by all tests. So expected orders
 * are built from those ids at run time, not written as literals.
 */
package com.example.animalherding;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.HerdingServer;
import example.HerdingServer.Cow;
import example.HerdingServer.Pig;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

class AnimalHerdingEventHandlerTest {
    @BeforeAll
    static void loadMod() {
        HerdingServer.load();
    }

    private static <T extends Animal> T add(Level level, T animal) {
        level.addEntity(animal);
        return animal;
    }

    private static void assertTold(String told, Animal... animals) {
        for (Animal animal : animals) {
            assertEquals(told, animal.m_21573_().told());
        }
    }

    private static String toward(Animal leader) {
        return "going to " + leader.m_19879_() + " at speed 1.0";
    }

    @Test
    void groupsSameKindWithin16AsTheyJoinAServerLevel() {
        Level level = new Level(false), client = new Level(true);
        Cow leader = add(level, new Cow(0));
        Cow member = add(level, new Cow(12));
        // Twenty from the leader but eight from member, and still expected to follow the leader.
        Cow nearMember = add(level, new Cow(20));
        Cow far = add(level, new Cow(40));
        Pig pig = add(level, new Pig(10));
        level.addEntity(new Entity(5, 64, 0));
        // Grouped on the client, first would lead and second follow it.
        Cow first = add(client, new Cow(100));
        Cow second = add(client, new Cow(112));
        // On the server, second joins before first, so second is expected to lead.
        add(level, second);
        add(level, first);
        level.tick();
        assertTold(toward(leader), member, nearMember);
        assertTold("nothing", leader, far, pig, second);
        assertTold(toward(second), first);
    }

    @Test
    void herdsOnServerTicksOnly() {
        Level level = new Level(false);
        Cow leader = add(level, new Cow(0));
        Cow far = add(level, new Cow(10));
        Cow near = add(level, new Cow(6));
        Cow dead = add(level, new Cow(14));
        Cow deadLeader = add(level, new Cow(100));
        Cow leaderless = add(level, new Cow(110));
        dead.kill();
        deadLeader.kill();
        // Ordered in advance, so the later check shows that herding is expected to leave near, 6
        // from the leader, as it was.
        near.m_21573_().m_5624_(far, 1.0);
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
        // Neither an END phase alone nor another level's tick may herd this level's animals.
        new Level(false).tick();
        assertTold("nothing", far);
        level.tick();
        assertTold(toward(leader), far);
        assertTold(toward(far), near);
        assertTold("nothing", dead, leaderless);
        // Four from the leader, far is expected to stop rather than be sent on.
        far.setX(4);
        level.tick();
        assertTold("stopped", far);
    }
}
