/*
 * Defines the upper half of an elevator pair with a horizontal facing set at placement. A
 * right-click sends this block's own position and the player to ElevatorProcedure, the same
 * position the lower half forwards.
 */
package garrador.tlotd.block;

import garrador.tlotd.procedures.ElevatorProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The upper block of an elevator pair (mining, wooden, glass or modern). A click goes to
 * ElevatorProcedure with this block's position.
 */
public class ElevatorUpperBlock extends Block {
	public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

	/**
	 * The caller supplies the properties, which lets the elevator variants share this class.
	 */
	public ElevatorUpperBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// NORTH is only the default; placement replaces it.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The opposite of the player's look direction, so a player looking north gets a block
		// facing south.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The parent's result is discarded, and the click always reports SUCCESS.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// No offset here, unlike the lower block, because this already is the upper position.
		ElevatorProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
