/*
 * A floor block with one FACING property that, like PentagramBlock, remains only while
 * ValidPentagramProcedure approves its position, but does nothing when a player interacts with it.
 * m_7898_ asks the procedure, and m_7417_ rechecks through m_60710_ after each neighbor change,
 * replacing the block with the default state of Blocks.f_50016_ when the check fails.
 */
package garrador.tlotd.block;

import garrador.tlotd.procedures.ValidPentagramProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The pentagram after its ritual. Like PENTAGRAM it stays only on a sturdy 3x3 floor.
 */
public class PentagramUsedBlock extends Block {
	public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

	public PentagramUsedBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60918_(SoundType.f_56745_).m_60978_(0.5f).m_60910_());
		// FACING is registered in m_7926_ during the Block constructor, which is why it can be set
		// here; in this class it only ever takes NORTH.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// One unit high out of 16 across the full footprint, the same box as PentagramBlock.
		return m_49796_(0, 0, 0, 16, 1, 16);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// Only a LevelAccessor can be handed to ValidPentagramProcedure; other readers fall back
		// to super.
		if (worldIn instanceof LevelAccessor world) {
			int x = pos.m_123341_();
			int y = pos.m_123342_();
			int z = pos.m_123343_();
			return ValidPentagramProcedure.execute(world, x, y, z);
		}
		return super.m_7898_(blockstate, worldIn, pos);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// Any neighbor update that leaves m_60710_ false removes the block in place of super's
		// result.
		return !state.m_60710_(world, currentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}
}
