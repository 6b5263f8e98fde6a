package com.example.animalherding;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(AnimalHerdingMod.MOD_ID)
public class AnimalHerdingMod {
    public static final String MOD_ID = "animalherding";
    private static final Logger LOGGER = LogManager.getLogger();

    public AnimalHerdingMod() {
        // Get mod event bus instance
        FMLJavaModLoadingContext.get().getModEventBus();
        
        // Register ourselves for server and other game events
        MinecraftForge.EVENT_BUS.register(this);
    }
}
