/*
 * A jug block with a horizontal FACING set at placement from m_8125_ passed through m_122424_. It
 * has no use hook, so unlike the other three jug blocks it never calls DrinkPlacedBlockProcedure.
 */
package garrador.tlotd.block;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;

public class WoodenJugBlockBlock extends Block {
	/**
	 * Same horizontal property source as the other jug blocks.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public WoodenJugBlockBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60978_(1f).m_60955_());
		// NORTH is a default that m_5573_ always overwrites.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The stored facing is m_122424_ of the context's m_8125_ Direction.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}
}
