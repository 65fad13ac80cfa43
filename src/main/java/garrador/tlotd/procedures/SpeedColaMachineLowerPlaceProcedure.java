/*
 * Checks the space above a lower machine block. It returns true when the block one above (x, y, z)
 * is Blocks.f_50016_ or any of the three upper machine blocks, and false otherwise.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class SpeedColaMachineLowerPlaceProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		boolean isThereAVoid = false;
		// For a lower block at y=64 only y=65 is read. An upper machine already standing there
		// counts as free, so a lower half can be placed beneath an existing upper half.
		if (((world.m_8055_(new BlockPos(x, (y + 1), z))).m_60734_() == Blocks.f_50016_ || (world.m_8055_(new BlockPos(x, (y + 1), z))).m_60734_() == TlotdModBlocks.STAMIN_UP_MACHINE_UPPER.get()
				|| (world.m_8055_(new BlockPos(x, (y + 1), z))).m_60734_() == TlotdModBlocks.SPEED_COLA_MACHINE_UPPER.get()
				|| (world.m_8055_(new BlockPos(x, (y + 1), z))).m_60734_() == TlotdModBlocks.JUGGERNOG_MACHINE_UPPER.get())) {
			isThereAVoid = true;
		} else {
			isThereAVoid = false;
		}
		return isThereAVoid;
	}
}
