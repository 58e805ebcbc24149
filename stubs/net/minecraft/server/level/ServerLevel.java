// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public long dayTime;
    public boolean raining;
    public final Map<String, Player> players = new LinkedHashMap<>();

    public boolean m_46462_() { return dayTime % 24000 >= 13000 && dayTime % 24000 < 23000; }
    public boolean m_46471_() { return raining; }
    public long m_46468_() { return dayTime; }
    public void m_8615_(long time) { dayTime = time; }
    public void m_8606_(int clearTime, int rainTime, boolean raining, boolean thundering) { this.raining = raining; }
    public List<Player> m_6907_() { return List.copyOf(players.values()); }
}
