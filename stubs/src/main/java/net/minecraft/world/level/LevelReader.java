// Stand-in for net.minecraft.world.level.LevelReader (Minecraft 1.18.2), not the real interface.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
	boolean m_5776_();

	boolean m_45527_(BlockPos pos);

	int m_46803_(BlockPos pos);

	default boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60795_();
	}

	/** The sky is seen from the position (the game's look through water below sea level is left out). */
	default boolean m_46861_(BlockPos pos) {
		return m_45527_(pos);
	}
}
