/*
 * Returns true only when the block directly below, at (x, y - 1, z), is the videocassette
 * recorder; any other block yields false.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class SignalTransmitterPlaceProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		boolean valid = false;
		if (world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == TlotdModBlocks.VIDEOCASSETTE_RECORDER.get()) {
			valid = true;
		} else {
			valid = false;
		}
		return valid;
	}
}
