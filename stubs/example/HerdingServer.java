// Stand-in for Forge loading the mod and a server running one level.
package example;

import java.util.ArrayList;
import java.util.List;

import com.example.animalherding.AnimalHerdingEventHandler;
import com.example.animalherding.AnimalHerdingMod;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

public class HerdingServer {
    /**
     * Minecraft's Cow is built from an entity type and a level; this one takes only an x and sits
     * at y 64, z 0.
     */
    public static class Cow extends Animal {
        public Cow(double x) {
            super(x, 64, 0);
        }
    }

    public static class Pig extends Animal {
        public Pig(double x) {
            super(x, 64, 0);
        }
    }

    public static void load() {
        new AnimalHerdingMod();
        Class<?> handler = AnimalHerdingEventHandler.class;
        if (handler.getAnnotation(Mod.EventBusSubscriber.class).modid().equals(AnimalHerdingMod.MOD_ID)) {
            MinecraftForge.EVENT_BUS.register(handler);
        }
    }

    public static void main(String[] args) {
        load();
        Level level = new Level(false);
        List<Animal> animals = new ArrayList<>();
        for (String arg : args) {
            String[] kindX = arg.split(":");
            double x = Double.parseDouble(kindX[1]);
            Animal animal = switch (kindX[0]) {
                case "cow" -> new Cow(x);
                case "pig" -> new Pig(x);
                default -> throw new IllegalArgumentException(arg);
            };
            animals.add(animal);
            level.addEntity(animal);
        }
        level.tick();
        for (int i = 0; i < args.length; i++) {
            System.out.println(args[i] + " (id " + animals.get(i).m_19879_() + "): " + animals.get(i).m_21573_().told());
        }
    }
}
