/*
 * Connects a block to the registered KEYCARD_READER_ET block-entity type; it holds no fields and
 * changes no BlockEntity behaviour.
 */
package garrador.tlotd.block.entity;

import garrador.tlotd.init.TlotdModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class KeycardReaderETBlockEntity extends BlockEntity {
	public KeycardReaderETBlockEntity(BlockPos position, BlockState state) {
		super(TlotdModBlockEntities.KEYCARD_READER_ET.get(), position, state);
	}
}
