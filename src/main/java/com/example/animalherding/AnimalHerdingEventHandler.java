package com.example.animalherding;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = AnimalHerdingMod.MOD_ID)
public class AnimalHerdingEventHandler {
    /**
     * Keyed by each group's leaderId. It is static, so groups from every level share this one map,
     * and each level's tick runs only its own.
     */
    private static final Map<Integer, AnimalGroup> animalGroups = new HashMap<>();
    private static final double searchRadius = 16.0;
    private static final double followDistance = 8.0;
    
    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        // Levels tick in both START and END phases, so returning on END runs the groups once per
        // tick.
        if (event.phase == TickEvent.Phase.END) {
            return; // Skip END phase
        }
        
        Level world = event.level;
        if (world.f_46443_) {
            return; // Only run on server
        }
        
        // Process all groups
        Iterator<Map.Entry<Integer, AnimalGroup>> iterator = animalGroups.entrySet().iterator();
        // Removing through the iterator avoids a ConcurrentModificationException while walking the
        // map.
        while (iterator.hasNext()) {
            AnimalGroup group = iterator.next().getValue();
            
            // False means the leader was not found alive, so the whole group is dropped along with
            // it.
            if (group.world == world && !group.processGroup(world)) {
                iterator.remove(); // Remove group if leader is gone
            }
        }
    }
    
    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        Entity entity = event.getEntity();
        
        if (!(entity instanceof Animal)) {
            return;
        }
        
        Animal animal = (Animal) entity;
        Level world = event.getLevel();
        
        if (world.f_46443_) {
            return;
        }
        
        // Assign the animal to a group
        findOrCreateGroup(animal, world);
    }
    
    /**
     * Find an existing group for the animal or create a new one
     */
    private static void findOrCreateGroup(Animal animal, Level world) {
        // Groups store and match this value, not the Animal reference.
        int animalId = animal.m_19879_();
        
        // Check if this animal is already in a group
        for (AnimalGroup group : animalGroups.values()) {
            if (group.containsAnimal(animalId)) {
                return; // Already in a group
            }
        }
        
        // Look for nearby animals of same type
        List<? extends Animal> nearbyAnimals = world.m_6443_(
            animal.getClass(),
            animal.m_20191_().m_82400_(searchRadius),
            e -> e != animal && e.getClass() == animal.getClass()
        );
        
        // Only the first neighbour is checked. If that neighbour is in no group, this animal
        // starts its own group.
        if (!nearbyAnimals.isEmpty()) {
            // Join existing group of nearby animal
            Animal groupMember = nearbyAnimals.get(0);
            for (AnimalGroup group : animalGroups.values()) {
                if (group.containsAnimal(groupMember.m_19879_())) {
                    group.addAnimal(animalId);
                    return;
                }
            }
        }
        
        // Create new group
        // The key is always the same as the new group's leaderId.
        animalGroups.put(animalId, new AnimalGroup(animal, world));
    }
    
    /**
     * Holds ids rather than entities, so members are looked up again each tick and any that are no
     * longer alive are dropped.
     */
    private static class AnimalGroup {
        private final int leaderId;
        private final Set<Integer> memberIds = new HashSet<>();
        private final Class<? extends Animal> animalType;
        private final Level world;
        private final Set<Integer> followingIds = new HashSet<>();
        
        public AnimalGroup(Animal leader, Level world) {
            this.leaderId = leader.m_19879_();
            this.world = world;
            this.animalType = leader.getClass();
            // The leader counts as a member so that findOrCreateGroup will not place it in another
            // group.
            this.memberIds.add(leaderId);
        }
        
        public boolean containsAnimal(int animalId) {
            return memberIds.contains(animalId);
        }
        
        public void addAnimal(int animalId) {
            if (!memberIds.contains(animalId)) {
                memberIds.add(animalId);
            }
        }
        
        public boolean processGroup(Level world) {
            // Find the leader
            Entity leaderEntity = world.m_6815_(leaderId);
            if (!(leaderEntity instanceof Animal) || !leaderEntity.m_6084_()) {
                return false; // Leader gone, remove group
            }
            
            // Process each member
            Iterator<Integer> iterator = memberIds.iterator();
            while (iterator.hasNext()) {
                int memberId = iterator.next();
                
                // The leader is in memberIds but never follows itself.
                if (memberId == leaderId) {
                    continue; // Skip leader
                }
                
                Entity memberEntity = world.m_6815_(memberId);
                if (!(memberEntity instanceof Animal) || !memberEntity.m_6084_()) {
                    iterator.remove(); // Remove invalid member
                    continue;
                }
                
                Animal member = (Animal) memberEntity;
                
                // If far from leader, move toward them
                double distance = member.m_20270_(leaderEntity);
                // With followDistance 8.0, a member 10 away is sent toward the leader and stopped
                // once it is 6 away.
                if (distance > followDistance) {
                    member.m_21573_().m_5624_(leaderEntity, 1.0);
                    followingIds.add(memberId);
                } else if (followingIds.remove(memberId)) {
                    // Member is close enough, stop moving
                    member.m_21573_().m_26573_();
                }
            }
            
            return true;
        }
    }
}
