/*
 * Defines the upper block of a two-block machine. A procedure decides where it may stand, and that
 * check is re-run on neighbour updates, with failures turning it into air. Breaking it as a player
 * runs SpeedColaMachineUpperDestroyedProcedure after the parent removal. A right-click sends the
 * player to SpeedColaMachineInteractProcedure.
 */
package garrador.tlotd.block;

import garrador.tlotd.procedures.SpeedColaMachineInteractProcedure;
import garrador.tlotd.procedures.SpeedColaMachineUpperDestroyedProcedure;
import garrador.tlotd.procedures.SpeedColaMachineUpperPlaceProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

public class JuggernogMachineUpperBlock extends Block {
	public JuggernogMachineUpperBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56743_).m_60978_(3f).m_60955_());
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// The procedure needs a LevelAccessor, so any other reader falls back to the parent's
		// survival rule.
		if (worldIn instanceof LevelAccessor world) {
			int x = pos.m_123341_();
			int y = pos.m_123342_();
			int z = pos.m_123343_();
			// The procedure's answer alone decides whether the block may be placed or kept at this
			// spot.
			return SpeedColaMachineUpperPlaceProcedure.execute(world, x, y, z);
		}
		return super.m_7898_(blockstate, worldIn, pos);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// If the re-checked survival rule fails after a neighbour change, for example when the
		// lower block is gone, this state becomes air instead of staying.
		return !state.m_60710_(world, currentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		// The parent call runs first and removes the block. The procedure therefore sees the
		// position already cleared, and the parent's result is still returned unchanged.
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		// This runs only for player breaking; removal through the neighbour update above does not
		// call it.
		SpeedColaMachineUpperDestroyedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return retval;
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The parent result is ignored, and SUCCESS is always returned, so the click never passes
		// on to the held item.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		SpeedColaMachineInteractProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		return InteractionResult.SUCCESS;
	}
}
