/*
 * Defines the final plant stage, which no longer grows and responds only to right-clicks. A click
 * hands the position and the player to CannabisHarvestProcedure. The HALF property defaults to
 * LOWER, as in the earlier stages.
 */
package garrador.tlotd.block;

import garrador.tlotd.procedures.CannabisHarvestProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

public class CannabisStage7Block extends Block {
	public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.f_61401_;

	public CannabisStage7Block() {
		// Unlike the growing stages, this chain has no random-tick flag, and the class has no
		// random-tick handler, so nothing here calls the grow procedure.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_));
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(HALF, DoubleBlockHalf.LOWER));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// HALF is registered so the two-half layout matches the earlier stages.
		builder.m_61104_(HALF);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The parent result is thrown away. The method always returns SUCCESS, so the click counts
		// as handled whether or not the procedure harvests anything.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// The player is passed along so the procedure can act on whoever clicked.
		CannabisHarvestProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
