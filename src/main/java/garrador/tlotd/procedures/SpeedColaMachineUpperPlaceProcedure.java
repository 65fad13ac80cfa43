/*
 * Checks that an upper machine block would stand on a lower machine block. It returns true only
 * when the block one below (x, y, z) is one of the three lower machine blocks. The kinds do not
 * have to match, so a Speed Cola upper half on a Juggernog lower half passes.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class SpeedColaMachineUpperPlaceProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		boolean IsThereALowerKind = false;
		if ((world.m_8055_(new BlockPos(x, (y - 1), z))).m_60734_() == TlotdModBlocks.SPEED_COLA_MACHINE_LOWER.get()
				|| (world.m_8055_(new BlockPos(x, (y - 1), z))).m_60734_() == TlotdModBlocks.STAMIN_UP_MACHINE_LOWER.get()
				|| (world.m_8055_(new BlockPos(x, (y - 1), z))).m_60734_() == TlotdModBlocks.JUGGERNOG_MACHINE_LOWER.get()) {
			IsThereALowerKind = true;
		} else {
			IsThereALowerKind = false;
		}
		return IsThereALowerKind;
	}
}
