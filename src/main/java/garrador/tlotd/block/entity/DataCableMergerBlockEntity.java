/*
 * Binds a block to the DATA_CABLE_MERGER block-entity type from TlotdModBlockEntities; it declares
 * no fields and overrides no methods.
 */
package garrador.tlotd.block.entity;

import garrador.tlotd.init.TlotdModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class DataCableMergerBlockEntity extends BlockEntity {
	public DataCableMergerBlockEntity(BlockPos position, BlockState state) {
		super(TlotdModBlockEntities.DATA_CABLE_MERGER.get(), position, state);
	}
}
