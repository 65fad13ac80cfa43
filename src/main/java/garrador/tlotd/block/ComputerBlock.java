/*
 * Defines a horizontal-facing block whose only behaviour is to send right-clicks, with the
 * clicking player, to ComputerInteractProcedure. The front is set at placement to face the player,
 * and the default state faces NORTH. The desktop and terminal subclasses inherit all of this and
 * only add a block entity.
 */
package garrador.tlotd.block;

import garrador.tlotd.procedures.ComputerInteractProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Every computer, monitor and television state, old or modern, desktop, infected or damaged. A
 * click goes to ComputerInteractProcedure, which swaps the block and copies FACING.
 */
public class ComputerBlock extends Block {
	/**
	 * Only the four horizontal directions are allowed, so the block never faces up or down.
	 */
	public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

	public ComputerBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56743_).m_60913_(2f, 6f));
		// NORTH is only the fallback; placement below always sets FACING from the player.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Takes the opposite of the placer's horizontal look direction, so a player looking north
		// places a block facing south, toward them.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The parent result is ignored, and SUCCESS is always returned, so the click never falls
		// through to item use.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		ComputerInteractProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
