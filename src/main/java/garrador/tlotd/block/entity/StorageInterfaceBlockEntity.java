/*
 * Block entity with no fields or overrides; the constructor just pairs the given position and
 * state with the STORAGE_INTERFACE type.
 */
package garrador.tlotd.block.entity;

import garrador.tlotd.init.TlotdModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class StorageInterfaceBlockEntity extends BlockEntity {
	public StorageInterfaceBlockEntity(BlockPos position, BlockState state) {
		super(TlotdModBlockEntities.STORAGE_INTERFACE.get(), position, state);
	}
}
