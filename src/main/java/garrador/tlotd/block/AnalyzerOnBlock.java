/*
 * A block that carries an AnalyzerOnBlockEntity. On each interaction it asks OpenMenuProcedure to
 * open TlotdModMenus.ANALYZER_GUI at its own position for the interacting player.
 */
package garrador.tlotd.block;

import garrador.tlotd.block.entity.AnalyzerOnBlockEntity;
import garrador.tlotd.init.TlotdModMenus;
import garrador.tlotd.procedures.OpenMenuProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

public class AnalyzerOnBlock extends Block implements EntityBlock {
	public AnalyzerOnBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each call builds a fresh AnalyzerOnBlockEntity for the given position and state.
		return new AnalyzerOnBlockEntity(pos, state);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The superclass result is discarded. There is no side, hand or item check, so the menu
		// call below runs on every interaction and SUCCESS is always returned.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		OpenMenuProcedure.execute(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity, TlotdModMenus.ANALYZER_GUI, "AnalyzerGUI");
		return InteractionResult.SUCCESS;
	}
}
