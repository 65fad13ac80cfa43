/*
 * Attaches a block to the registered KEYCARD_READER_ACTIVATED block-entity type; this class
 * declares no fields and overrides no methods of BlockEntity.
 */
package garrador.tlotd.block.entity;

import garrador.tlotd.init.TlotdModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class KeycardReaderActivatedBlockEntity extends BlockEntity {
	public KeycardReaderActivatedBlockEntity(BlockPos position, BlockState state) {
		super(TlotdModBlockEntities.KEYCARD_READER_ACTIVATED.get(), position, state);
	}
}
