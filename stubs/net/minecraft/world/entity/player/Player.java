// Minecraft stand-in, logging what is sent.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;

public record Player(String name, Level m_9236_, List<String> log) {
    public Component m_7755_() { return Component.m_237113_(name); }
    public void m_213846_(Component message) { log.add(name + ": " + message.getString()); }
    public void m_6330_(String sound, SoundSource source, float volume, float pitch) { log.add(name + ": " + sound); }
}
