// Stand-in for Forge's FMLJavaModLoadingContext: gives the mod its own event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.common.MinecraftForge;

public class FMLJavaModLoadingContext {
    private static final MinecraftForge.EventBus MOD_EVENT_BUS = new MinecraftForge.EventBus();

    public static FMLJavaModLoadingContext get() {
        return new FMLJavaModLoadingContext();
    }

    public MinecraftForge.EventBus getModEventBus() {
        return MOD_EVENT_BUS;
    }
}
