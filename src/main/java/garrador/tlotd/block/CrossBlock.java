/*
 * Declares a static block that holds only a horizontal facing.
 */
package garrador.tlotd.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;

/**
 * A wooden cross facing one horizontal way. The pentagram ritual sets it on fire
 * (tlotd:burning_cross, same facing).
 */
public class CrossBlock extends Block {
	public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

	public CrossBlock() {
		// No placement override exists, so a placed cross keeps the NORTH default whichever way
		// the player looks.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60978_(2f).m_60955_());
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// FACING must be registered here for the default above to be set.
		builder.m_61104_(FACING);
	}
}
