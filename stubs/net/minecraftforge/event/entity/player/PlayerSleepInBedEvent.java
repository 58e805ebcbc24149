// Stand-in for Forge's event of a player going to bed.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public record PlayerSleepInBedEvent(Player getEntity) {
}
