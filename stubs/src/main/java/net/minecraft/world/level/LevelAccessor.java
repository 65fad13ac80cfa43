// Stand-in for net.minecraft.world.level.LevelAccessor (Minecraft 1.18.2), not the real interface.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

public interface LevelAccessor extends LevelReader {
	MinecraftServer m_142572_();
}
