/*
 * Makes a ComputerBlock that also carries a ComputerTerminalBlockEntity; all other behaviour is
 * inherited.
 */
package garrador.tlotd.block;

import garrador.tlotd.block.entity.ComputerTerminalBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ComputerTerminalBlock extends ComputerBlock implements EntityBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new ComputerTerminalBlockEntity(pos, state);
	}
}
