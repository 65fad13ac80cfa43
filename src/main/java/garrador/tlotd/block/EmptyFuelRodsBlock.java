/*
 * Defines a block that can be waterlogged and sends right-clicks to FillFuelRodsProcedure. The
 * WATERLOGGED flag is set at placement from the fluid already in the clicked spot, and it decides
 * whether the block reports water as its fluid. On a click, the procedure gets the position, the
 * current state and the player.
 */
package garrador.tlotd.block;

import garrador.tlotd.procedures.FillFuelRodsProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

public class EmptyFuelRodsBlock extends Block implements SimpleWaterloggedBlock {
	/**
	 * Stores whether water shares this block's space; it defaults to false in the constructor.
	 */
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public EmptyFuelRodsBlock() {
		// Strength 3 with m_60955_, so neighbouring faces are not hidden behind the block.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56743_).m_60978_(3f).m_60955_());
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// WATERLOGGED must be registered or the setValue calls would throw.
		builder.m_61104_(WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// True only if the fluid at the clicked position is the water source type; flowing water
		// is a different fluid type, so placing into it gives false.
		boolean flag = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		return this.m_49966_().m_61124_(WATERLOGGED, flag);
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// When waterlogged, a full, non-falling water source is reported, so the world treats the
		// block as holding still water; otherwise the parent's fluid is used.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The parent result is ignored, and SUCCESS is always returned.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// The state is passed along too, so the procedure can read properties such as WATERLOGGED.
		FillFuelRodsProcedure.execute(world, x, y, z, blockstate, entity);
		return InteractionResult.SUCCESS;
	}
}
