/*
 * Reports whether the base under a pentagram at (x, y, z) is valid: true only when all nine
 * positions of the 3x3 square one level below, centred under x and z, pass the check on their UP
 * face.
 */
package garrador.tlotd.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;

public class ValidPentagramProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Starts false, but the if/else below assigns it on every path, so the result depends only
		// on the nine checks. The && chain stops at the first position that fails, so later
		// positions are not read.
		boolean valid = false;
		// every block of the 3x3 area below must have a sturdy top face
		if ((world.m_8055_(new BlockPos(x - 1, y - 1, z - 1))).m_60783_(world, new BlockPos(x - 1, y - 1, z - 1), Direction.UP)
				&& (world.m_8055_(new BlockPos(x - 1, y - 1, z))).m_60783_(world, new BlockPos(x - 1, y - 1, z), Direction.UP)
				&& (world.m_8055_(new BlockPos(x - 1, y - 1, z + 1))).m_60783_(world, new BlockPos(x - 1, y - 1, z + 1), Direction.UP)

				&& (world.m_8055_(new BlockPos(x, y - 1, z - 1))).m_60783_(world, new BlockPos(x, y - 1, z - 1), Direction.UP)
				&& (world.m_8055_(new BlockPos(x, y - 1, z))).m_60783_(world, new BlockPos(x, y - 1, z), Direction.UP)
				&& (world.m_8055_(new BlockPos(x, y - 1, z + 1))).m_60783_(world, new BlockPos(x, y - 1, z + 1), Direction.UP)

				&& (world.m_8055_(new BlockPos(x + 1, y - 1, z - 1))).m_60783_(world, new BlockPos(x + 1, y - 1, z - 1), Direction.UP)
				&& (world.m_8055_(new BlockPos(x + 1, y - 1, z))).m_60783_(world, new BlockPos(x + 1, y - 1, z), Direction.UP)
				&& (world.m_8055_(new BlockPos(x + 1, y - 1, z + 1))).m_60783_(world, new BlockPos(x + 1, y - 1, z + 1), Direction.UP)) {
			valid = true;
		} else {
			valid = false;
		}
		return valid;
	}
}
