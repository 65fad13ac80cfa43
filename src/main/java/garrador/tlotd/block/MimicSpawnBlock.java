/*
 * A marker block with no block entity that runs MimicReplaceChestProcedure from a cycle it starts
 * itself: placement calls m_186460_ with this block and 10, and every m_7458_ run calls the
 * procedure and then repeats that same call.
 */
package garrador.tlotd.block;

import garrador.tlotd.procedures.MimicReplaceChestProcedure;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

/**
 * Marker set above a chest by soul infusion. Every 10 ticks it tries to turn the chest below into
 * a mimic.
 */
public class MimicSpawnBlock extends Block {
	public MimicSpawnBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60910_().m_60993_());
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// First link of the cycle; without it m_7458_ has no call to repeat.
		world.m_186460_(pos, this, 10);
	}

	@Override
	public void m_7458_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		super.m_7458_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// The procedure gets this block's own coordinates; finding the chest relative to them is
		// left to it.
		MimicReplaceChestProcedure.execute(world, x, y, z);
		// Repeated without any condition; nothing in this method ends the cycle.
		world.m_186460_(pos, this, 10);
	}
}
