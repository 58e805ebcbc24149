package com.obdato.onesleeper;

import static com.obdato.onesleeper.OneSleeperConfig.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.fml.ModLoadingContext;

/** The mod as Forge loads it, with Alex and Steve in one level. */
class OneSleeperTest {
    static final List<String> log = new ArrayList<>();
    static final ServerLevel level = new ServerLevel();
    static final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    @TempDir
    static Path world;

    @BeforeAll
    static void load() throws Exception {
        level.players.addAll(List.of(new Player("Alex", level, log), new Player("Steve", level, log)));
        new OneSleeper();
        ModLoadingContext.serverConfig.load(world.resolve("onesleeper-server.toml"));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    // Alex goes to bed; gives the day time, the rain and what was sent.
    static String sleepAt(long time) throws Exception {
        log.clear();
        level.dayTime = time;
        MinecraftForge.EVENT_BUS.post(new PlayerSleepInBedEvent(level.players.get(0)));
        return level.dayTime + " " + level.raining + " " + log;
    }

    @Test
    void loadingWritesTheConfig() throws Exception {
        assertTrue(Files.readString(world.resolve("onesleeper-server.toml")).contains("playSound = true"));
    }

    @Test
    void nightIsSkippedForAll() throws Exception {
        assertTrue(sleepAt(18000).matches("1000 false \\[Alex: (.*§aAlex.*), Steve: \\1, Alex: f_12497_, Steve: f_12497_]"));
    }

    @Test
    void sleepBranches() throws Exception {
        ENABLE_CHAT_MESSAGE.set(false);
        level.raining = true;
        assertEquals("1000 false [Alex: f_12497_, Steve: f_12497_]", sleepAt(6000));
        assertEquals("6000 false []", sleepAt(6000));
        level.clientSide = true;
        assertEquals("18000 false []", sleepAt(18000));
        level.clientSide = false;
        ENABLED.set(false);
        assertEquals("18000 false []", sleepAt(18000));
        ENABLED.set(true);
        ENABLE_CHAT_MESSAGE.set(true);
        PLAY_SOUND.set(false);
        assertTrue(sleepAt(18000).matches("1000 false \\[Alex: §.*, Steve: §[^,]*]"));
        PLAY_SOUND.set(true);
    }

    @Test
    void operatorsToggleAndReload() throws Exception {
        CommandSourceStack operator = new CommandSourceStack(2, log);
        assertThrows(RuntimeException.class, () -> dispatcher.execute("onesleeper toggle", new CommandSourceStack(1, null)));
        log.clear();
        dispatcher.execute("onesleeper toggle", operator);
        dispatcher.execute("onesleeper reload", operator);
        assertEquals("[§eOneSleeper is now §cDisabled, §aOneSleeper config reloaded successfully!]", log.toString());
        assertTrue(Files.readString(world.resolve("onesleeper-server.toml")).contains("enabled = false"));
        dispatcher.execute("onesleeper toggle", operator);
    }
}
