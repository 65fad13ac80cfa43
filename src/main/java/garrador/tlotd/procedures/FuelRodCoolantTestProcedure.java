/*
 * Blows up the block at the given position with power 4, destroying blocks, unless it is
 * waterlogged. A block that has no waterlogged property counts as dry. The explosion is made only
 * on the server, with no source entity.
 */
package garrador.tlotd.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class FuelRodCoolantTestProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if ((world.m_8055_(new BlockPos(x, y, z)).m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _getbp1 ? world.m_8055_(new BlockPos(x, y, z)).m_61143_(_getbp1) : false) == false) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_46511_(null, x, y, z, 4, Explosion.BlockInteraction.DESTROY);
			}
		}
	}
}
