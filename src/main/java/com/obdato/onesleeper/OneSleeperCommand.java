/*
 * Builds a Brigadier command tree rooted at "onesleeper" with "toggle" and "reload" branches.
 * Toggle flips the same ENABLED value that the sleep handler reads.
 */
package com.obdato.onesleeper;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class OneSleeperCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The requires check sits on the root literal, so both subcommands need m_6761_(2) to
        // pass.
        dispatcher.register(
                Commands.m_82127_("onesleeper")
                .requires(src -> src.m_6761_(2))
                // /onesleeper toggle
                .then(Commands.m_82127_("toggle")
                        .executes(ctx -> {
                            boolean newState = !OneSleeperConfig.ENABLED.get();
                            // Set changes the live value; save writes it to the config file so it
                            // is kept after a restart.
                            OneSleeperConfig.ENABLED.set(newState);
                            OneSleeperConfig.ENABLED.save();
                            
                            // For example, if ENABLED was true, newState is false and the reply
                            // ends in "§cDisabled".
                            String status = newState ? "§aEnabled" : "§cDisabled";
                            ctx.getSource().m_288197_(() -> Component.m_237113_("§eOneSleeper is now " + status), true);
                            // Returning 1 tells Brigadier the command succeeded once.
                            return 1;
                        }))
                // /onesleeper reload
                .then(Commands.m_82127_("reload")
                        .executes(ctx -> {
                            ctx.getSource().m_288197_(() -> Component.m_237113_("§aOneSleeper config reloaded successfully!"), true);
                            return 1;
                        }))
        );
    }
}
