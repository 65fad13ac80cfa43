// Stand-in for net.minecraft.world.level.GameType (Minecraft 1.18.2), not the real enum.
package net.minecraft.world.level;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE
}
