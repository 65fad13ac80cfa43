/*
 * Breaks the other half of a two-block magic beet at x, y, z without drops. It checks below for
 * the lower half first and only then above for the upper half.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class MagicBeetHarvestProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == TlotdModBlocks.MAGIC_BEET_LOWER.get()) {
			world.m_46961_(new BlockPos(x, y - 1, z), false);
		} else if (world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == TlotdModBlocks.MAGIC_BEET_UPPER.get()) {
			world.m_46961_(new BlockPos(x, y + 1, z), false);
		}
	}
}
