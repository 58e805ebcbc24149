// Stand-in for Forge's loading context.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public ForgeConfigSpec serverConfig;

    public static ModLoadingContext get() { return INSTANCE; }
    // SERVER is the only type here.
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { serverConfig = spec; }
}
