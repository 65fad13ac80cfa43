/*
 * Block entity without stored data or behaviour; construction only attaches the given position and
 * state to the SPIKE type.
 */
package garrador.tlotd.block.entity;

import garrador.tlotd.init.TlotdModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SpikeBlockEntity extends BlockEntity {
	public SpikeBlockEntity(BlockPos position, BlockState state) {
		super(TlotdModBlockEntities.SPIKE.get(), position, state);
	}
}
