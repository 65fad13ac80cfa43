// Stand-in for net.minecraft.server.level.ServerPlayerGameMode (Minecraft 1.18.2), not the real class.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	private GameType gameMode = GameType.SURVIVAL;

	public GameType m_9290_() {
		return gameMode;
	}

	public boolean m_143473_(GameType type) {
		if (type == gameMode)
			return false;
		// The game also updates the player's abilities and remembers the previous mode here; this
		// stub only swaps the mode.
		gameMode = type;
		return true;
	}
}
