/*
 * Defines the lower block of a two-block machine whose validity is decided by a procedure. Whether
 * it can stand at a spot comes from SpeedColaMachineLowerPlaceProcedure, and the same check runs
 * again whenever a neighbour changes. A failed check turns the block into air.
 */
package garrador.tlotd.block;

import garrador.tlotd.procedures.SpeedColaMachineLowerPlaceProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class JuggernogMachineLowerBlock extends Block {
	public JuggernogMachineLowerBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56743_).m_60978_(3f).m_60955_());
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// Falls back to the parent rule when the reader is not a LevelAccessor, because the
		// procedure requires one.
		if (worldIn instanceof LevelAccessor world) {
			int x = pos.m_123341_();
			int y = pos.m_123342_();
			int z = pos.m_123343_();
			// The procedure's boolean result is the whole survival rule; false blocks placement
			// here.
			return SpeedColaMachineLowerPlaceProcedure.execute(world, x, y, z);
		}
		return super.m_7898_(blockstate, worldIn, pos);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// On each neighbour update the state's survival check runs again, which calls the
		// procedure above. If it fails, air is returned, so the block vanishes through this path,
		// without being broken by a player.
		return !state.m_60710_(world, currentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}
}
