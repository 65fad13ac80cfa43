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

	/** Nothing stands above the position (the block at the position itself does not count). */
	default boolean m_46861_(BlockPos pos) {
		return m_45527_(pos.m_7494_());
	}
}
