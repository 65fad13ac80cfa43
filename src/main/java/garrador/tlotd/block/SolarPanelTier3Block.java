/*
 * The tier 3 panel: the same code as SolarPanelBlock except that it pairs with a
 * SolarPanelTier3BlockEntity. From placement on, m_186460_ with value 10 keeps leading to m_7458_,
 * which calls SolarPanelGeneratePowerProcedure with this block's coordinates; the procedure gets
 * no tier number, so the block entity is the only tier-specific part.
 */
package garrador.tlotd.block;

import garrador.tlotd.block.entity.SolarPanelTier3BlockEntity;
import garrador.tlotd.procedures.SolarPanelGeneratePowerProcedure;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class SolarPanelTier3Block extends Block implements EntityBlock {
	public SolarPanelTier3Block() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56743_).m_60978_(3f).m_60955_());
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// Returns true for every input.
		return true;
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// The call that begins the cycle, with the same value 10 that m_7458_ reuses.
		world.m_186460_(pos, this, 10);
	}

	@Override
	public void m_7458_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		super.m_7458_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		SolarPanelGeneratePowerProcedure.execute(world, x, y, z);
		// Repeated unconditionally after the procedure, so the cycle does not stop from within
		// this method.
		world.m_186460_(pos, this, 10);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Returns a new SolarPanelTier3BlockEntity, the only difference from the other tiers.
		return new SolarPanelTier3BlockEntity(pos, state);
	}
}
