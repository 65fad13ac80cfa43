/*
 * Pushes energy into the block entity directly below a fuel-rod block: 100 units when the block at
 * the position is BLAZE_FUEL_RODS, 1000 when it is URANIUM_FUEL_RODS, and nothing for any other
 * block.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class UraniumFuelRodsGeneratePowerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.BLAZE_FUEL_RODS.get()) {
			{
				// The capability is asked for on its UP side, the face that touches the rods; with
				// no block entity below, or no energy capability there, nothing happens.
				BlockEntity _ent = world.m_7702_(new BlockPos(x, y - 1, z));
				int _amount = 100;
				if (_ent != null) {
					// False means a real transfer rather than a simulation; the receiver decides
					// how much it accepts, and that result is ignored.
					_ent.getCapability(CapabilityEnergy.ENERGY, Direction.UP).ifPresent(capability -> capability.receiveEnergy(_amount, false));
				}
			}
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.URANIUM_FUEL_RODS.get()) {
			{
				BlockEntity _ent = world.m_7702_(new BlockPos(x, y - 1, z));
				int _amount = 1000;
				if (_ent != null) {
					_ent.getCapability(CapabilityEnergy.ENERGY, Direction.UP).ifPresent(capability -> capability.receiveEnergy(_amount, false));
				}
			}
		}
	}
}
