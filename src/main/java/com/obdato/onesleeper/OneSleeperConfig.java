/*
 * Defines three boolean server settings, each defaulting to true, in one section, and builds the
 * SPEC that OneSleeper registers. The static block defines every entry before build, so SPEC
 * contains all three.
 */
package com.obdato.onesleeper;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Configuration options for the OneSleeper mod.
 */
public class OneSleeperConfig {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    // Configuration entries
    public static final ForgeConfigSpec.BooleanValue ENABLED;
    public static final ForgeConfigSpec.BooleanValue ENABLE_CHAT_MESSAGE;
    public static final ForgeConfigSpec.BooleanValue PLAY_SOUND;

    static {
        // Keys defined between this push and the pop below go into the "OneSleeper Settings"
        // section.
        BUILDER.push("OneSleeper Settings");

        ENABLED = BUILDER
                .comment("Enable or disable OneSleeper functionality.")
                .define("enabled", true);

        ENABLE_CHAT_MESSAGE = BUILDER
                .comment("Enable or disable chat notifications when a player sleeps.")
                .define("enableChatMessage", true);

        PLAY_SOUND = BUILDER
                .comment("Play a vanilla sound to all players when night is skipped.")
                .define("playSound", true);

        BUILDER.pop();
        // Built last, after the pop, so SPEC includes every entry defined above.
        SPEC = BUILDER.build();
    }
}
