// Stand-in for the Minecraft server: the mod in one level, with a console.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import com.mojang.brigadier.CommandDispatcher;
import com.obdato.onesleeper.OneSleeper;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

public class Main {
    public final List<String> log = new ArrayList<>();
    public final ServerLevel level = new ServerLevel();
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    // Constructs the mod, loads its SERVER config from the world and registers its commands.
    public Main(Path world, String... players) throws Exception {
        for (String name : players) {
            level.players.put(name, new Player(name, level, log));
        }
        new OneSleeper();
        String id = OneSleeper.class.getAnnotation(Mod.class).value();
        ModLoadingContext.get().serverConfig.load(world.resolve("serverconfig/" + id + "-server.toml"));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    // Any other line is a command, run with permission 4.
    public void run(String line) throws Exception {
        String[] words = line.split(" ");
        switch (words[0]) {
            case "time" -> level.dayTime = Long.parseLong(words[1]);
            case "weather" -> level.raining = words[1].equals("rain");
            case "sleep" -> MinecraftForge.EVENT_BUS.post(new PlayerSleepInBedEvent(level.players.get(words[1])));
            default -> dispatcher.execute(line.replaceFirst("^/", ""), new CommandSourceStack(4, log));
        }
    }

    // Arguments: the world folder, then the players' names.
    public static void main(String[] args) throws Exception {
        Main server = new Main(Path.of(args[0]), Arrays.copyOfRange(args, 1, args.length));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); server.log.clear()) {
            try {
                server.run(in.nextLine());
            } catch (RuntimeException e) {
                System.out.println(e.getMessage());
            }
            System.out.println("day time " + server.level.dayTime + ", raining " + server.level.raining);
            server.log.forEach(System.out::println);
        }
    }
}
