// Minecraft stand-in, logging the feedback.
package net.minecraft.commands;

import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

public record CommandSourceStack(int permission, List<String> log) {
    public boolean m_6761_(int level) { return permission >= level; }
    public void m_288197_(Supplier<Component> message, boolean broadcast) { log.add(message.get().getString()); }
}
