/*
 * Skips the night when one player sleeps, if the server config allows it, and can send chat and
 * sound notices. The constructor registers the config spec and this instance on the Forge bus; the
 * command handler adds OneSleeperCommand. The sleep handler reads each config value again on every
 * event, so a toggle takes effect from the next sleep.
 */
package com.obdato.onesleeper;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

/**
 * The OneSleeper mod allows a single player to skip the night by sleeping,
 * with optional server-side chat and sound notifications.
 */
@Mod("onesleeper")
public class OneSleeper {

    /**
     * Kept for the life of the mod instance; nextInt(size) picks one of the four templates with
     * equal chance.
     */
    private final Random random = new Random();
    /**
     * Each template has exactly one %s, which String.format fills with the string of m_7755_ for
     * the sleeping player.
     */
    private final List<String> sleepMessages = Arrays.asList(
            "§a%s §ewent to sleep. Good morning!",
            "§eGood morning! The night was skipped by §a%s§e.",
            "§a%s §eis sleeping. Sweet dreams everyone!",
            "§eThe sun rises thanks to §a%s§e!"
    );

    public OneSleeper() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, OneSleeperConfig.SPEC);
        // Registering the instance, not the class, is what lets the non-static @SubscribeEvent
        // handlers below receive events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        OneSleeperCommand.register(event.getDispatcher());
    }

    @SubscribeEvent
    public void onPlayerSleep(PlayerSleepInBedEvent event) {
        // Checked first, so a disabled mod skips the level checks and leaves the event untouched.
        if (!OneSleeperConfig.ENABLED.get()) return;

        Player player = event.getEntity();
        Level level = player.m_9236_();

        // Only a ServerLevel whose m_5776_ returns false goes on; any other level is ignored.
        if (!level.m_5776_() && level instanceof ServerLevel serverLevel) {
            // The new time rounds m_46468_ up to a multiple of 24000 and adds 1000. For example,
            // 13000 + 23000 = 36000, and 36000 / 24000 = 1, giving 25000; 24000 gives 47000 /
            // 24000 = 1, also 25000; 0 gives 1000.
            if (serverLevel.m_46462_() || serverLevel.m_46471_()) {
                // Skip to morning!
                serverLevel.m_8615_((serverLevel.m_46468_() + 23000) / 24000 * 24000 + 1000);
                // This second m_46471_ check runs after the time has been set.
                if (serverLevel.m_46471_()) {
                    serverLevel.m_8606_(0, 0, false, false);
                }

                // Send a sleep notification message
                if (OneSleeperConfig.ENABLE_CHAT_MESSAGE.get()) {
                    String rawMessage = sleepMessages.get(random.nextInt(sleepMessages.size()));
                    String formattedMessage = String.format(rawMessage, player.m_7755_().getString());

                    // The message loop and the sound loop each go over m_6907_ separately, so each
                    // config flag works on its own.
                    serverLevel.m_6907_().forEach(serverPlayer ->
                            serverPlayer.m_213846_(Component.m_237113_(formattedMessage))
                    );
                }

                // Play the sound to everyone
                if (OneSleeperConfig.PLAY_SOUND.get()) {
                    serverLevel.m_6907_().forEach(serverPlayer ->
                            serverPlayer.m_6330_(SoundEvents.f_12497_, SoundSource.PLAYERS, 1.0F, 1.0F)
                    );
                }
            }
        }
    }
}
