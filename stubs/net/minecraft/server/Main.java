// Minecraft server stand-in. Arguments: the world folder, then its players in one level.
// It loads the mod, then runs console lines against it.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import com.mojang.brigadier.CommandDispatcher;
import com.obdato.onesleeper.OneSleeper;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.fml.ModLoadingContext;

public class Main {
    public static void main(String[] args) throws Exception {
        List<String> log = new ArrayList<>();
        ServerLevel level = new ServerLevel();
        for (int i = 1; i < args.length; i++) level.players.put(args[i], new Player(args[i], level, log));
        new OneSleeper();
        // Forge finds and loads server configs itself when the server starts; here the path is
        // fixed and load is called directly.
        ModLoadingContext.serverConfig.load(Path.of(args[0], "serverconfig", "onesleeper-server.toml"));
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // time N, rain, sleep NAME, NAME /command (no operator), or a console command
        for (String line; (line = in.readLine()) != null; log.clear()) {
            String[] words = line.split(" ", 2);
            try {
                if (words[0].equals("time")) level.dayTime = Long.parseLong(words[1]);
                else if (line.equals("rain")) level.raining = true;
                else if (words[0].equals("sleep") && level.players.containsKey(words[1])) {
                    MinecraftForge.EVENT_BUS.post(new PlayerSleepInBedEvent(level.players.get(words[1])));
                } else if (level.players.containsKey(words[0])) {
                    dispatcher.execute(words[1].substring(1), new CommandSourceStack(0, log));
                } else dispatcher.execute(line.replaceFirst("^/", ""), new CommandSourceStack(4, log));
            } catch (Exception e) {
                log.add(e.toString());
            }
            System.out.println(level.dayTime + " " + level.raining + " " + log);
        }
    }
}
