package garrador.tlotd.block;

import garrador.tlotd.block.entity.ArcaneInfuserTier1BlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class ArcaneInfuserTier1Block extends Block implements EntityBlock {
	public ArcaneInfuserTier1Block() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new ArcaneInfuserTier1BlockEntity(pos, state);
	}
}
