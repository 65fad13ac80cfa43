/*
 * Keeps six item slots for a block, persists them through the compound tag key "Inventory" and
 * exposes them to other code with the Forge item-handler capability.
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
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class ArcaneInfuserTier4BlockEntity extends BlockEntity {
	/**
	 * Indices 0 to 5; any non-simulated insert or extract, or a set, on a slot triggers
	 * onContentsChanged and so m_6596_.
	 */
	private final ItemStackHandler inventory = new ItemStackHandler(6) {
		@Override
		protected void onContentsChanged(int slot) {
			m_6596_();
		}
	};
	/**
	 * One shared LazyOptional per block entity; every capability request gets this same wrapper.
	 */
	private final LazyOptional<ItemStackHandler> handler = LazyOptional.of(() -> inventory);

	public ArcaneInfuserTier4BlockEntity(BlockPos position, BlockState state) {
		super(TlotdModBlockEntities.ARCANE_INFUSER_TIER_4.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		inventory.deserializeNBT(compound.m_128469_("Inventory"));
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		// Saves under "Inventory", the key m_142466_ reads; changing it alone leaves saved slots
		// unread.
		compound.m_128365_("Inventory", inventory.serializeNBT());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		// the same handler on every side and for a null side
		if (!this.f_58859_ && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return handler.cast();
		return super.getCapability(capability, facing);
	}
}
