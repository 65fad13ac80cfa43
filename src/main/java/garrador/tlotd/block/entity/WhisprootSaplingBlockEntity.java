/*
 * Block entity that carries no data or logic; its constructor only ties the given position and
 * state to the WHISPROOT_SAPLING type.
 */
package garrador.tlotd.block.entity;

import garrador.tlotd.init.TlotdModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class WhisprootSaplingBlockEntity extends BlockEntity {
	public WhisprootSaplingBlockEntity(BlockPos position, BlockState state) {
		super(TlotdModBlockEntities.WHISPROOT_SAPLING.get(), position, state);
	}
}
