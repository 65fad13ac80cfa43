/*
 * Turns the block at (x, y, z) into the default rich grass block when the space above suits it and
 * rich grass lies next to it. The block above must give m_46803_ at least 9 and report m_60815_
 * false, and the block of its fluid state must not be a LiquidBlock. Otherwise nothing changes.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.LiquidBlock;

public class RichGrassSpreadProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_46803_(new BlockPos(x, y + 1, z)) >= 9) {
			if (!world.m_8055_(new BlockPos(x, y + 1, z)).m_60815_()) {
				if (!(world.m_6425_(new BlockPos(x, y + 1, z)).m_76188_().m_60734_() instanceof LiquidBlock)) {
					// Twelve neighbours count: the four sides on the same layer plus the positions
					// one up or one down along x or z. For example, rich grass at (x+1, y-1, z)
					// spreads here, but x-z diagonals and the blocks straight above or below do
					// not.
					if (world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == TlotdModBlocks.RICH_GRASS_BLOCK.get()
							|| world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == TlotdModBlocks.RICH_GRASS_BLOCK.get()
							|| world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == TlotdModBlocks.RICH_GRASS_BLOCK.get()
							|| world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == TlotdModBlocks.RICH_GRASS_BLOCK.get()
							|| world.m_8055_(new BlockPos(x + 1, y + 1, z)).m_60734_() == TlotdModBlocks.RICH_GRASS_BLOCK.get()
							|| world.m_8055_(new BlockPos(x - 1, y + 1, z)).m_60734_() == TlotdModBlocks.RICH_GRASS_BLOCK.get()
							|| world.m_8055_(new BlockPos(x + 1, y - 1, z)).m_60734_() == TlotdModBlocks.RICH_GRASS_BLOCK.get()
							|| world.m_8055_(new BlockPos(x - 1, y - 1, z)).m_60734_() == TlotdModBlocks.RICH_GRASS_BLOCK.get()
							|| world.m_8055_(new BlockPos(x, y + 1, z + 1)).m_60734_() == TlotdModBlocks.RICH_GRASS_BLOCK.get()
							|| world.m_8055_(new BlockPos(x, y + 1, z - 1)).m_60734_() == TlotdModBlocks.RICH_GRASS_BLOCK.get()
							|| world.m_8055_(new BlockPos(x, y - 1, z + 1)).m_60734_() == TlotdModBlocks.RICH_GRASS_BLOCK.get()
							|| world.m_8055_(new BlockPos(x, y - 1, z - 1)).m_60734_() == TlotdModBlocks.RICH_GRASS_BLOCK.get()) {
						world.m_7731_(new BlockPos(x, y, z), (TlotdModBlocks.RICH_GRASS_BLOCK.get()).m_49966_(), 3);
					}
				}
			}
		}
	}
}
