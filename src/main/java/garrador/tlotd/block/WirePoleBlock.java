/*
 * A pole block that records how it was attached (FACE) and which way it points (FACING), chosen
 * from the placement context. Using it passes the world, its coordinates and the player to
 * WirePoleSwitchProcedure and reports SUCCESS.
 */
package garrador.tlotd.block;

import garrador.tlotd.procedures.WirePoleSwitchProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

/**
 * WIRE_POLE and WIRE_POLE_STRAIGHT. A click goes to WirePoleSwitchProcedure, which strings or
 * removes a cable and copies FACE and FACING.
 */
public class WirePoleBlock extends Block {
	/**
	 * Direction property taken from BlockStateProperties.f_61374_. m_5573_ sets it from m_8125_ or
	 * from m_43719_ depending on the attach face.
	 */
	public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
	/**
	 * Attach face: WALL, FLOOR or CEILING, chosen in m_5573_.
	 */
	public static final EnumProperty<AttachFace> FACE = BlockStateProperties.f_61376_;

	public WirePoleBlock() {
		// m_60913_ takes two separate values, 1 and 3, where the other blocks here pass a single
		// value to m_60978_.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60913_(1f, 3f));
		// The default is NORTH on a WALL, which is only a fallback. m_5573_ sets both properties
		// on every placement.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(FACE, AttachFace.WALL));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Both properties must be registered here for the constructor and m_5573_ to set them.
		builder.m_61104_(FACING, FACE);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// When the Direction from m_43719_ lies on the Y axis, DOWN gives CEILING, UP gives FLOOR,
		// and FACING comes from m_8125_. Any other value, for example EAST, gives WALL with FACING
		// set to EAST itself.
		if (context.m_43719_().m_122434_() == Direction.Axis.Y)
			return this.m_49966_().m_61124_(FACE, context.m_43719_() == Direction.DOWN ? AttachFace.CEILING : AttachFace.FLOOR).m_61124_(FACING, context.m_8125_());
		return this.m_49966_().m_61124_(FACE, AttachFace.WALL).m_61124_(FACING, context.m_43719_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The parent's result is discarded. Nothing checks side or hand before the procedure runs,
		// and SUCCESS is always returned.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		WirePoleSwitchProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
