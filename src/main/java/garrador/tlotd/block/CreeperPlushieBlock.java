/*
 * Defines a small decorative block whose right-click calls CreeperPlushieInteractProcedure with
 * only the position, not the player.
 */
package garrador.tlotd.block;

import garrador.tlotd.procedures.CreeperPlushieInteractProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

public class CreeperPlushieBlock extends Block {
	public CreeperPlushieBlock() {
		// Strength 0.8 makes it quick to break, and m_60955_ stops it from hiding the faces of
		// neighbouring blocks.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56745_).m_60978_(0.8f).m_60955_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Whatever the parent returns is dropped, and the click always reports SUCCESS.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// Unlike most interact handlers here, no player is passed, so the procedure cannot act on
		// whoever clicked.
		CreeperPlushieInteractProcedure.execute(world, x, y, z);
		return InteractionResult.SUCCESS;
	}
}
