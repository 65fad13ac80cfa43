/*
 * Turns a solar panel block into energy for the block under it. execute first checks the world:
 * either m_46461_ holds on a Level, or the dimension key is tlotd:space or tlotd:the_moon, and in
 * every case m_46861_ must hold at the panel's position. It then matches the block at the position
 * against five panel tiers and offers that tier's fixed amount through the Forge energy capability
 * of the block entity one block below, asked for from its UP side. The amount grows tenfold per
 * tier, from 20 up to 200000.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class SolarPanelGeneratePowerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// A LevelAccessor that is not a Level has no dimension key here, so Level.f_46428_ is
		// compared in its place, and the m_46461_ test is false for it.
		if ((((world instanceof Level _lvl0 && _lvl0.m_46461_())
				|| (world instanceof Level _lvl1 ? _lvl1.m_46472_() : Level.f_46428_) == ResourceKey
						.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:space")))
				|| (world instanceof Level _lvl2 ? _lvl2.m_46472_() : Level.f_46428_) == ResourceKey
						.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:the_moon")))
				&& world.m_46861_(new BlockPos(x, y, z))) {
			// The tiers are tested in order and at most one branch runs; any other block at the
			// position gets nothing.
			if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.SOLAR_PANEL.get()) {
				BlockEntity _blockEntity = world.m_7702_(new BlockPos((x), (y - (1)), (z)));
				int _amount = 20;
				// With no block entity at y - 1, or one without the energy capability, nothing
				// happens. receiveEnergy runs with simulate false and its result is ignored, so if
				// only 50 of 200 are accepted, the other 150 are not kept anywhere.
				if (_blockEntity != null)
					_blockEntity.getCapability(CapabilityEnergy.ENERGY, Direction.UP)
							.ifPresent(capability -> capability.receiveEnergy(_amount, false));
			} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.SOLAR_PANEL_TIER_2.get()) {
				BlockEntity _blockEntity = world.m_7702_(new BlockPos((x), (y - (1)), (z)));
				int _amount = 200;
				if (_blockEntity != null)
					_blockEntity.getCapability(CapabilityEnergy.ENERGY, Direction.UP)
							.ifPresent(capability -> capability.receiveEnergy(_amount, false));
			} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.SOLAR_PANEL_TIER_3.get()) {
				BlockEntity _blockEntity = world.m_7702_(new BlockPos((x), (y - (1)), (z)));
				int _amount = 2000;
				if (_blockEntity != null)
					_blockEntity.getCapability(CapabilityEnergy.ENERGY, Direction.UP)
							.ifPresent(capability -> capability.receiveEnergy(_amount, false));
			} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.SOLAR_PANEL_TIER_4.get()) {
				BlockEntity _blockEntity = world.m_7702_(new BlockPos((x), (y - (1)), (z)));
				int _amount = 20000;
				if (_blockEntity != null)
					_blockEntity.getCapability(CapabilityEnergy.ENERGY, Direction.UP)
							.ifPresent(capability -> capability.receiveEnergy(_amount, false));
			} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.SOLAR_PANEL_TIER_5.get()) {
				BlockEntity _blockEntity = world.m_7702_(new BlockPos((x), (y - (1)), (z)));
				int _amount = 200000;
				if (_blockEntity != null)
					_blockEntity.getCapability(CapabilityEnergy.ENERGY, Direction.UP)
							.ifPresent(capability -> capability.receiveEnergy(_amount, false));
			}
		}
	}
}
