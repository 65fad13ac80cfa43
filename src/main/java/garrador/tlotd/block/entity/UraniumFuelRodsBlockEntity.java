/*
 * Block entity that stores up to 400000 units of energy and offers them through the Forge energy
 * capability. m_183515_ writes the stored amount under "energyStorage", and m_142466_ restores it
 * only when the compound passes m_128441_ for that key.
 */
package garrador.tlotd.block.entity;

import garrador.tlotd.init.TlotdModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.EnergyStorage;

public class UraniumFuelRodsBlockEntity extends BlockEntity {
	/**
	 * Forge's single-argument constructor uses 400000 as the capacity and also as the per-call
	 * limit for receiving and extracting.
	 */
	private final EnergyStorage energyStorage = new EnergyStorage(400000) {
		@Override
		public int receiveEnergy(int maxReceive, boolean simulate) {
			// Example: with 399500 stored, receiveEnergy(1000, false) accepts and returns 500.
			// With simulate true it still returns 500, but nothing is stored and m_6596_ is
			// skipped.
			int retval = super.receiveEnergy(maxReceive, simulate);
			if (!simulate)
				m_6596_();
			return retval;
		}
	};
	private final LazyOptional<EnergyStorage> energy = LazyOptional.of(() -> energyStorage);

	public UraniumFuelRodsBlockEntity(BlockPos position, BlockState state) {
		super(TlotdModBlockEntities.URANIUM_FUEL_RODS.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		if (compound.m_128441_("energyStorage"))
			energyStorage.deserializeNBT(compound.m_128423_("energyStorage"));
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		compound.m_128365_("energyStorage", energyStorage.serializeNBT());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		if (!this.f_58859_ && capability == CapabilityEnergy.ENERGY)
			return energy.cast();
		return super.getCapability(capability, facing);
	}
}
