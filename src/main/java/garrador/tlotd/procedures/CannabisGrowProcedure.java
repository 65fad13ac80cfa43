/*
 * Advances a cannabis plant at the given position by one growth stage per call. Seeds and stages 1
 * and 2 are single blocks, each swapped for the next stage. Stage 3 becomes the two-block stage 4
 * only if the space above is air. Stages 4 to 6 move on to the next two-block stage only when
 * called on the lower half. Stage 7 has no branch, so further calls leave it unchanged.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class CannabisGrowProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Only one branch runs per call, so seeds need seven calls to reach stage 7.
		if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.CANNABIS_SEEDS.get()) {
			world.m_7731_(new BlockPos(x, y, z), TlotdModBlocks.CANNABIS_STAGE_1.get().m_49966_(), 3);
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.CANNABIS_STAGE_1.get()) {
			world.m_7731_(new BlockPos(x, y, z), TlotdModBlocks.CANNABIS_STAGE_2.get().m_49966_(), 3);
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.CANNABIS_STAGE_2.get()) {
			world.m_7731_(new BlockPos(x, y, z), TlotdModBlocks.CANNABIS_STAGE_3.get().m_49966_(), 3);
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.CANNABIS_STAGE_3.get()
				&& world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == Blocks.f_50016_) {
			// Both positions are cleared to air before the new stage is written. The lower block
			// then gets the default state, and the upper block gets that state with half set to
			// upper.
			world.m_7731_(new BlockPos(x, y + 1, z), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(new BlockPos(x, y, z), TlotdModBlocks.CANNABIS_STAGE_4.get().m_49966_(), 3);
			world.m_7731_(new BlockPos(x, y + 1, z),
					new Object() {
						// Looks up a property by name on the state's block. If it is an enum
						// property that accepts the value, the state is returned with that value;
						// otherwise it comes back unchanged, so a block without half would get its
						// default state in both positions.
						public BlockState with(BlockState _bs, String property, String value) {
							Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(property);
							if (_property instanceof EnumProperty _enum && _enum.m_6215_(value).isPresent())
								return (BlockState) _bs.m_61124_(_enum, (Enum) _enum.m_6215_(value).get());
							return _bs;
						}
					}.with(TlotdModBlocks.CANNABIS_STAGE_4.get().m_49966_(), "half", "upper"), 3);
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.CANNABIS_STAGE_4.get()
				&& (((world.m_8055_(new BlockPos(x, y, z)).m_60734_()).m_49965_().m_61081_("half") instanceof EnumProperty _getbp ? world
						.m_8055_(new BlockPos(x, y, z)).m_61143_(_getbp) : "")).toString().equals("lower")) {
			// Reached only when the block here is stage 4 with half equal to lower. A block
			// without an enum half property reads as an empty string, which never matches, and a
			// call on the upper half does nothing. The default state placed below must therefore
			// read lower for growth to continue. The block above is overwritten without being
			// checked.
			world.m_7731_(new BlockPos(x, y + 1, z), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(new BlockPos(x, y, z), TlotdModBlocks.CANNABIS_STAGE_5.get().m_49966_(), 3);
			world.m_7731_(new BlockPos(x, y + 1, z),
					new Object() {
						public BlockState with(BlockState _bs, String property, String value) {
							Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(property);
							if (_property instanceof EnumProperty _enum && _enum.m_6215_(value).isPresent())
								return (BlockState) _bs.m_61124_(_enum, (Enum) _enum.m_6215_(value).get());
							return _bs;
						}
					}.with(TlotdModBlocks.CANNABIS_STAGE_5.get().m_49966_(), "half", "upper"), 3);
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.CANNABIS_STAGE_5.get()
				&& (((world.m_8055_(new BlockPos(x, y, z)).m_60734_()).m_49965_().m_61081_("half") instanceof EnumProperty _getbp
						? world.m_8055_(new BlockPos(x, y, z)).m_61143_(_getbp)
						: "")).toString().equals("lower")) {
			// Same replacement as stage 4, moving stage 5 to stage 6.
			world.m_7731_(new BlockPos(x, y + 1, z), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(new BlockPos(x, y, z), TlotdModBlocks.CANNABIS_STAGE_6.get().m_49966_(), 3);
			world.m_7731_(new BlockPos(x, y + 1, z),
					new Object() {
						public BlockState with(BlockState _bs, String property, String value) {
							Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(property);
							if (_property instanceof EnumProperty _enum && _enum.m_6215_(value).isPresent())
								return (BlockState) _bs.m_61124_(_enum, (Enum) _enum.m_6215_(value).get());
							return _bs;
						}
					}.with(TlotdModBlocks.CANNABIS_STAGE_6.get().m_49966_(), "half", "upper"), 3);
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.CANNABIS_STAGE_6.get()
				&& (((world.m_8055_(new BlockPos(x, y, z)).m_60734_()).m_49965_().m_61081_("half") instanceof EnumProperty _getbp
						? world.m_8055_(new BlockPos(x, y, z)).m_61143_(_getbp)
						: "")).toString().equals("lower")) {
			world.m_7731_(new BlockPos(x, y + 1, z), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(new BlockPos(x, y, z), TlotdModBlocks.CANNABIS_STAGE_7.get().m_49966_(), 3);
			world.m_7731_(new BlockPos(x, y + 1, z),
					new Object() {
						public BlockState with(BlockState _bs, String property, String value) {
							Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(property);
							if (_property instanceof EnumProperty _enum && _enum.m_6215_(value).isPresent())
								return (BlockState) _bs.m_61124_(_enum, (Enum) _enum.m_6215_(value).get());
							return _bs;
						}
					}.with(TlotdModBlocks.CANNABIS_STAGE_7.get().m_49966_(), "half", "upper"), 3);
		}
	}
}
