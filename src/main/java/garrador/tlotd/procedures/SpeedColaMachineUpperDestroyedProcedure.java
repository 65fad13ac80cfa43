/*
 * Replaces the block one below the destroyed upper machine block with the default state of
 * Blocks.f_50016_, using flag value 3.
 */
package garrador.tlotd.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class SpeedColaMachineUpperDestroyedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		world.m_7731_(new BlockPos(x, (y - 1), z), Blocks.f_50016_.m_49966_(), 3);
	}
}
