/*
 * A block that, after the superclass handling, runs CannabisGrowProcedure at its own position each
 * time m_7455_ is called.
 */
package garrador.tlotd.block;

import garrador.tlotd.procedures.CannabisGrowProcedure;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class CannabisStage2Block extends Block {
	public CannabisStage2Block() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_60977_());
	}

	@Override
	public void m_7455_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		super.m_7455_(blockstate, world, pos, random);
		// The procedure gets only the world and the position, so the current stage is not passed
		// in. The seed block and the stage blocks all make this same call.
		CannabisGrowProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
