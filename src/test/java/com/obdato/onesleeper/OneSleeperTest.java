package com.obdato.onesleeper;

import static com.obdato.onesleeper.OneSleeperConfig.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.Main;

/** The mod in the stand-in server, with Alex and Steve in its level. */
class OneSleeperTest {
    static final String SOUNDS = "[Alex got: sound f_12497_, Steve got: sound f_12497_]";
    @TempDir
    static Path world;
    static Main server;

    @BeforeAll
    static void load() throws Exception {
        server = new Main(world, "Alex", "Steve");
    }

    // Runs console lines; gives what was sent.
    static String run(String... lines) throws Exception {
        server.log.clear();
        for (String line : lines) {
            server.run(line);
        }
        return server.log.toString();
    }

    static String config() throws Exception {
        return Files.readString(world.resolve("serverconfig/onesleeper-server.toml"));
    }

    @Test
    void loadingWritesTheConfig() throws Exception {
        assertTrue(config().contains("enableChatMessage = true") && config().contains("playSound = true"));
    }

    @Test
    void sleepingAtNightSkipsToMorningForAll() throws Exception {
        String sent = run("time 18000", "sleep Alex");
        String line = server.log.get(0).substring(10);
        assertEquals(1000, server.level.dayTime);
        assertTrue(line.contains("§aAlex"), line);
        assertEquals("[Alex got: " + line + ", Steve got: " + line + ", " + SOUNDS.substring(1), sent);
    }

    @Test
    void sleepBranches() throws Exception {
        run("time 6000", "weather rain", "sleep Alex");
        assertEquals(1000, server.level.dayTime);
        assertFalse(server.level.raining);
        assertEquals("[]", run("time 6000", "sleep Alex"));
        server.level.clientSide = true;
        assertEquals("[]", run("time 18000", "sleep Alex"));
        server.level.clientSide = false;
        ENABLE_CHAT_MESSAGE.set(false);
        assertEquals(SOUNDS, run("time 18000", "sleep Alex"));
        ENABLE_CHAT_MESSAGE.set(true);
        PLAY_SOUND.set(false);
        assertEquals(2, run("time 18000", "sleep Alex").split("got").length - 1);
        PLAY_SOUND.set(true);
        ENABLED.set(false);
        assertEquals("[]", run("time 18000", "sleep Alex"));
        ENABLED.set(true);
    }

    @Test
    void operatorsToggleAndReload() throws Exception {
        assertThrows(IllegalArgumentException.class, () -> server.dispatcher.execute("onesleeper toggle", new CommandSourceStack(0, server.log)));
        assertEquals("[§eOneSleeper is now §cDisabled, §aOneSleeper config reloaded successfully!]", run("/onesleeper toggle", "onesleeper reload"));
        assertFalse(ENABLED.get());
        assertTrue(config().contains("enabled = false"));
        run("onesleeper toggle");
    }
}
