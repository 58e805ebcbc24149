// Forge stand-in.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    // SERVER is the only type here.
    public static ForgeConfigSpec serverConfig;

    public static ModLoadingContext get() { return new ModLoadingContext(); }
    /**
     * The type is ignored here, while Forge keeps each config under its type.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { serverConfig = spec; }
}
