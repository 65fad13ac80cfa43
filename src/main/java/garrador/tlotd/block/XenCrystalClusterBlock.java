/*
 * Defines a small crystal block that can be mounted on a floor, wall or ceiling and can hold
 * water. Placement sets FACE from the context direction and FACING from a horizontal direction.
 * The shape, rotation and mirroring all read those two properties. WATERLOGGED drives both the
 * reported fluid and the fluid update on neighbour changes. Harvesting needs a TieredItem from the
 * player's inventory, and an empty loot result is replaced by three XEN_CRYSTAL items; the client
 * render-layer hook is a separate static call.
 */
package garrador.tlotd.block;

import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModItems;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class XenCrystalClusterBlock extends Block implements SimpleWaterloggedBlock {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public XenCrystalClusterBlock() {
		// The last lambda returns false for every state, getter and position, whatever surrounds
		// the block.
		super(BlockBehaviour.Properties.m_60939_(Material.f_164531_).m_60918_(SoundType.f_154655_).m_60978_(1.5f)
				.m_60999_().m_60955_().m_60924_((bs, br, bp) -> false));
		// m_5573_ starts from m_49966_ and overwrites all three properties, so this default of a
		// north-facing wall mount without water is only a starting point for placement.
		this.m_49959_(
				this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(FACE, AttachFace.WALL).m_61124_(
						WATERLOGGED, false));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// The result comes only from the state's fluid state via m_76178_; the reader and position
		// are ignored.
		return state.m_60819_().m_76178_();
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Picks a box from FACING, then FACE, with coordinates running 0 to 16 across the block.
		// FLOOR (y 0–7) and CEILING (y 9–16) give the same centred 10-wide box for every FACING,
		// so only WALL varies. Example: NORTH/WALL spans z 9–16, against the south side, while
		// SOUTH/WALL spans z 0–7.
		switch (state.m_61143_(FACING)) {
		case NORTH:
			switch (state.m_61143_(FACE)) {
			case FLOOR:
				return m_49796_(3, 0, 3, 13, 7, 13);
			case WALL:
				return m_49796_(3, 3, 9, 13, 13, 16);
			case CEILING:
				return m_49796_(3, 9, 3, 13, 16, 13);
			}
			break;
		case EAST:
			switch (state.m_61143_(FACE)) {
			case FLOOR:
				return m_49796_(3, 0, 3, 13, 7, 13);
			case WALL:
				return m_49796_(0, 3, 3, 7, 13, 13);
			case CEILING:
				return m_49796_(3, 9, 3, 13, 16, 13);
			}
			break;
		case SOUTH:
			switch (state.m_61143_(FACE)) {
			case FLOOR:
				return m_49796_(3, 0, 3, 13, 7, 13);
			case WALL:
				return m_49796_(3, 3, 0, 13, 13, 7);
			case CEILING:
				return m_49796_(3, 9, 3, 13, 16, 13);
			}
			break;
		case WEST:
			switch (state.m_61143_(FACE)) {
			case FLOOR:
				return m_49796_(3, 0, 3, 13, 7, 13);
			case WALL:
				return m_49796_(9, 3, 3, 16, 13, 13);
			case CEILING:
				return m_49796_(3, 9, 3, 13, 16, 13);
			}
			break;
		}
		// Every pair of the four horizontal directions and three faces listed above returns
		// earlier, so the parent shape is only a fallback for any other combination.
		return super.m_5940_(state, world, pos, context);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// All three properties must be registered here, because setting a property a state does
		// not define fails, and this class sets each of them on its states.
		builder.m_61104_(FACING, FACE, WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// flag is true when the fluid at the placement position is of type f_76193_, the same
		// fluid m_5888_ reports for waterlogged states, so placing into that fluid yields a
		// waterlogged block.
		boolean flag = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		// A direction on the Y axis means a floor or ceiling mount: if its opposite is UP (the
		// direction is DOWN), FACE is CEILING, otherwise FLOOR, and FACING comes from m_8125_.
		// Example: UP gives opposite DOWN, so FLOOR.
		if (context.m_43719_().m_122434_() == Direction.Axis.Y) {
			return this.m_49966_().m_61124_(FACE,
					context.m_43719_().m_122424_() == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR)
					.m_61124_(FACING, context.m_8125_()).m_61124_(WATERLOGGED, flag);
		} else {
			// A horizontal direction gives a wall mount facing that same way. Example: EAST gives
			// WALL/EAST, whose shape spans x 0–7.
			return this.m_49966_().m_61124_(FACE, AttachFace.WALL)
					.m_61124_(FACING, context.m_43719_()).m_61124_(WATERLOGGED, flag);
		}
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only FACING turns; FACE and WATERLOGGED keep their values, so a ceiling crystal stays on
		// the ceiling.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// The mirror is turned into a rotation chosen for the current FACING, and that rotation is
		// applied to the whole state.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// A waterlogged state reports the f_76193_ fluid state built with false; any other state
		// uses the parent's fluid state.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world,
			BlockPos currentPos, BlockPos facingPos) {
		// While waterlogged, each neighbour change passes the fluid and its m_6718_ value for this
		// world to m_186469_ at this position; the returned state is still left to the parent.
		if (state.m_61143_(WATERLOGGED)) {
			world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		}
		return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
		// Only the item from the inventory's m_36056_ is checked: it must be a TieredItem whose
		// tier gives m_6604_ of at least 0. Any other item makes this return false.
		if (player.m_150109_().m_36056_().m_41720_() instanceof TieredItem tieredItem) {
			return tieredItem.m_43314_().m_6604_() >= 0;
		}

		return false;
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		// Loot-table drops win whenever the list has entries; only an empty list is replaced.
		// Example: no drops gives one immutable list holding a single stack of 3 XEN_CRYSTAL.
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(TlotdModItems.XEN_CRYSTAL.get(), 3));
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// Runs only on the client; the predicate accepts just RenderType.m_110463_, so the block
		// is drawn in that single layer.
		ItemBlockRenderTypes.setRenderLayer(TlotdModBlocks.XEN_CRYSTAL_CLUSTER.get(),
				renderType -> renderType == RenderType.m_110463_());
	}
}
