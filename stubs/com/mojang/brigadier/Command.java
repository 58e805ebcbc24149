// Brigadier stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

public interface Command<S> {
    /**
     * Brigadier's run also declares CommandSyntaxException; this one declares no checked
     * exception.
     */
    int run(CommandContext<S> context);
}
