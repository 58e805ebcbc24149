// Minecraft stand-in; a server's level is never the client's.
package net.minecraft.world.level;

public class Level {
    public boolean m_5776_() { return false; }
}
