// Stand-in for net.minecraft.client.multiplayer.ClientLevel (Minecraft 1.18.2), not the real class.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	/**
	 * Takes only a dimension, unlike the game's many-argument constructor.
	 */
	public ClientLevel(ResourceKey<Level> dimension) {
		super(dimension, true);
	}

	@Override
	public MinecraftServer m_142572_() {
		return null;
	}
}
