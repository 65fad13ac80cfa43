/*
 * Turns the block at the given position into ancient grass when the space above it is bright and
 * open and ancient grass already touches it, so grass spreads by one block per call.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.LiquidBlock;

public class AncientGrassSpreadProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The block above needs an m_46803_ reading of at least 9, must not occlude, and must not
		// hold a liquid. Twelve neighbours are checked: the four sides at this height, plus the x
		// and z sides one block up and one block down. Diagonals are not checked, so grass at
		// (x+1, y+1, z) counts but grass at (x+1, y, z+1) does not.
		if ((world.m_46803_(new BlockPos(x, y + 1, z)) >= 9
				&& !(world.m_8055_(new BlockPos(x, y + 1, z)).m_60815_()
						|| (world.m_6425_(new BlockPos(x, y + 1, z)).m_76188_().m_60734_() instanceof LiquidBlock)))
				&& ((world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == TlotdModBlocks.ANCIENT_GRASS_BLOCK.get()
						|| world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == TlotdModBlocks.ANCIENT_GRASS_BLOCK.get()
						|| world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == TlotdModBlocks.ANCIENT_GRASS_BLOCK.get()
						|| world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == TlotdModBlocks.ANCIENT_GRASS_BLOCK.get()
						|| world.m_8055_(new BlockPos(x + 1, y + 1, z)).m_60734_() == TlotdModBlocks.ANCIENT_GRASS_BLOCK
								.get()
						|| world.m_8055_(new BlockPos(x - 1, y + 1, z)).m_60734_() == TlotdModBlocks.ANCIENT_GRASS_BLOCK
								.get()
						|| world.m_8055_(new BlockPos(x + 1, y - 1, z)).m_60734_() == TlotdModBlocks.ANCIENT_GRASS_BLOCK
								.get()
						|| world.m_8055_(new BlockPos(x - 1, y - 1, z)).m_60734_() == TlotdModBlocks.ANCIENT_GRASS_BLOCK
								.get()
						|| world.m_8055_(new BlockPos(x, y + 1, z + 1)).m_60734_() == TlotdModBlocks.ANCIENT_GRASS_BLOCK
								.get()
						|| world.m_8055_(new BlockPos(x, y + 1, z - 1))
								.m_60734_() == TlotdModBlocks.ANCIENT_GRASS_BLOCK.get()
						|| world.m_8055_(new BlockPos(x, y - 1, z + 1))
								.m_60734_() == TlotdModBlocks.ANCIENT_GRASS_BLOCK.get()
						|| world.m_8055_(new BlockPos(x, y - 1, z - 1))
								.m_60734_() == TlotdModBlocks.ANCIENT_GRASS_BLOCK.get()))) {
			// The block is replaced whatever it was, so the caller decides which blocks may
			// convert; flag 3 updates neighbours and sends the change to clients.
			world.m_7731_(new BlockPos(x, y, z), TlotdModBlocks.ANCIENT_GRASS_BLOCK.get().m_49966_(), 3);
		}
	}
}
