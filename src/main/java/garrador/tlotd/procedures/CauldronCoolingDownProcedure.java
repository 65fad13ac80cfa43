/*
 * Replaces a staged cauldron block at (x, y, z) with another block depending on what sits at y -
 * 1. Three nested checks test stages 1, 2 and 3 in turn. A BOILING_CAULDRON or
 * CAULDRON_SUPERHUMAN_ABILITIES block of that stage, whose lower neighbour is none of f_50083_,
 * f_50084_, a lit f_50683_ or a lit f_50684_, becomes f_152476_ with "level" equal to the stage
 * number. Only when all three checks pass does a STEEL_CAULDRON_STAGE_n become
 * COOLED_STEEL_CAULDRON_STAGE_n. Any other block is left as it is.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class CauldronCoolingDownProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The condition is false only for a stage-1 block with none of the listed blocks below,
		// which falls to the else that writes level 1. Example: BOILING_CAULDRON_STAGE_1 over an
		// unlit f_50683_ fails the lit test, so it gets level 1.
		if ((world.m_8055_(new BlockPos(x, y, z)).m_60734_() != TlotdModBlocks.BOILING_CAULDRON_STAGE_1.get()
				&& world.m_8055_(new BlockPos(x, y, z)).m_60734_() != TlotdModBlocks.CAULDRON_SUPERHUMAN_ABILITIES_STAGE_1.get())
				|| (world.m_8055_(new BlockPos(x, (y - 1), z)).m_60734_() == Blocks.f_50083_ || world.m_8055_(new BlockPos(x, (y - 1), z)).m_60734_() == Blocks.f_50084_
						|| ((world.m_8055_(new BlockPos(x, (y - 1), z)).m_60734_() == Blocks.f_50683_
								|| world.m_8055_(new BlockPos(x, (y - 1), z)).m_60734_() == Blocks.f_50684_)
								&& world.m_8055_(new BlockPos(x, (y - 1), z)).m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _getBP1400
								&& (boolean) world.m_8055_(new BlockPos(x, (y - 1), z)).m_61143_(_getBP1400)))) {
			// "lit" is read only after instanceof confirms a BooleanProperty of that name, so a
			// block lacking it counts as unlit instead of failing the cast.
			if ((world.m_8055_(new BlockPos(x, y, z)).m_60734_() != TlotdModBlocks.BOILING_CAULDRON_STAGE_2.get()
					&& world.m_8055_(new BlockPos(x, y, z)).m_60734_() != TlotdModBlocks.CAULDRON_SUPERHUMAN_ABILITIES_STAGE_2.get())
					|| (world.m_8055_(new BlockPos(x, (y - 1), z)).m_60734_() == Blocks.f_50083_ || world.m_8055_(new BlockPos(x, (y - 1), z)).m_60734_() == Blocks.f_50084_
							|| ((world.m_8055_(new BlockPos(x, (y - 1), z)).m_60734_() == Blocks.f_50683_
									|| world.m_8055_(new BlockPos(x, (y - 1), z)).m_60734_() == Blocks.f_50684_)
									&& world.m_8055_(new BlockPos(x, (y - 1), z)).m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _getBP1403
									&& (boolean) world.m_8055_(new BlockPos(x, (y - 1), z)).m_61143_(_getBP1403)))) {
				if ((world.m_8055_(new BlockPos(x, y, z)).m_60734_() != TlotdModBlocks.BOILING_CAULDRON_STAGE_3.get()
						&& world.m_8055_(new BlockPos(x, y, z)).m_60734_() != TlotdModBlocks.CAULDRON_SUPERHUMAN_ABILITIES_STAGE_3.get())
						|| (world.m_8055_(new BlockPos(x, (y - 1), z)).m_60734_() == Blocks.f_50083_ || world.m_8055_(new BlockPos(x, (y - 1), z)).m_60734_() == Blocks.f_50084_
								|| ((world.m_8055_(new BlockPos(x, (y - 1), z)).m_60734_() == Blocks.f_50683_
										|| world.m_8055_(new BlockPos(x, (y - 1), z)).m_60734_() == Blocks.f_50684_)
										&& world.m_8055_(new BlockPos(x, (y - 1), z)).m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _getBP1406
										&& (boolean) world.m_8055_(new BlockPos(x, (y - 1), z)).m_61143_(_getBP1406)))) {
					// Steel cauldrons reach this point because they are neither boiling nor
					// superhuman blocks, so all three checks above pass on their first clause.
					// This check only looks for f_50084_ or a lit f_50684_ below, and an f_50684_
					// without a "lit" BooleanProperty counts as unlit.
					if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.STEEL_CAULDRON_STAGE_1.get()
							&& (!(world.m_8055_(new BlockPos(x, (y - 1), z)).m_60734_() == Blocks.f_50084_)
									&& (!(world.m_8055_(new BlockPos(x, (y - 1), z)).m_60734_() == Blocks.f_50684_)
											|| !(world.m_8055_(new BlockPos(x, (y - 1), z)).m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _getBP1408)
											|| !(boolean) world.m_8055_(new BlockPos(x, (y - 1), z)).m_61143_(_getBP1408)))) {
						// The new block is placed in its m_49966_ state, so no property of the old
						// block carries over.
						world.m_7731_(new BlockPos(x, y, z), TlotdModBlocks.COOLED_STEEL_CAULDRON_STAGE_1.get().m_49966_(), 3);
					} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.STEEL_CAULDRON_STAGE_2.get()
							&& (!(world.m_8055_(new BlockPos(x, (y - 1), z)).m_60734_() == Blocks.f_50084_)
									&& (!(world.m_8055_(new BlockPos(x, (y - 1), z)).m_60734_() == Blocks.f_50684_)
											|| !(world.m_8055_(new BlockPos(x, (y - 1), z)).m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _getBP1410)
											|| !(boolean) world.m_8055_(new BlockPos(x, (y - 1), z)).m_61143_(_getBP1410)))) {
						// Example: STEEL_CAULDRON_STAGE_2 over f_50083_ passes both negated tests
						// and becomes COOLED_STEEL_CAULDRON_STAGE_2, since f_50083_ is not checked
						// here.
						world.m_7731_(new BlockPos(x, y, z), TlotdModBlocks.COOLED_STEEL_CAULDRON_STAGE_2.get().m_49966_(), 3);
					} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.STEEL_CAULDRON_STAGE_3.get()
							&& (!(world.m_8055_(new BlockPos(x, (y - 1), z)).m_60734_() == Blocks.f_50084_)
									&& (!(world.m_8055_(new BlockPos(x, (y - 1), z)).m_60734_() == Blocks.f_50684_)
											|| !(world.m_8055_(new BlockPos(x, (y - 1), z)).m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _getBP1412)
											|| !(boolean) world.m_8055_(new BlockPos(x, (y - 1), z)).m_61143_(_getBP1412)))) {
						world.m_7731_(new BlockPos(x, y, z), TlotdModBlocks.COOLED_STEEL_CAULDRON_STAGE_3.get().m_49966_(), 3);
					}
				} else {
					// This is reached by a stage-3 boiling or superhuman block with none of the
					// listed blocks below, after the stage-1 and stage-2 checks have passed.
					world.m_7731_(new BlockPos(x, y, z), new Object() {
						// Sets the named IntegerProperty only if the block has it and value is
						// among the values from m_6908_. Otherwise _bs is returned unchanged and
						// f_152476_ is placed in its m_49966_ state.
						public BlockState with(BlockState _bs, String propertyName, int value) {
							Property<?> property = _bs.m_60734_().m_49965_().m_61081_(propertyName);
							return property instanceof IntegerProperty _intProp && property.m_6908_().contains(value) ? _bs.m_61124_(_intProp, value) : _bs;
						}
					}.with(Blocks.f_152476_.m_49966_(), "level", 3), 3);
				}
			} else {
				// This is reached by a stage-2 boiling or superhuman block with none of the listed
				// blocks below, so the level written is 2.
				world.m_7731_(new BlockPos(x, y, z), new Object() {
					public BlockState with(BlockState _bs, String propertyName, int value) {
						Property<?> property = _bs.m_60734_().m_49965_().m_61081_(propertyName);
						return property instanceof IntegerProperty _intProp && property.m_6908_().contains(value) ? _bs.m_61124_(_intProp, value) : _bs;
					}
				}.with(Blocks.f_152476_.m_49966_(), "level", 2), 3);
			}
		} else {
			// This is reached by a stage-1 boiling or superhuman block with none of the listed
			// blocks below, so the level written is 1.
			world.m_7731_(new BlockPos(x, y, z), new Object() {
				public BlockState with(BlockState _bs, String propertyName, int value) {
					Property<?> property = _bs.m_60734_().m_49965_().m_61081_(propertyName);
					return property instanceof IntegerProperty _intProp && property.m_6908_().contains(value) ? _bs.m_61124_(_intProp, value) : _bs;
				}
			}.with(Blocks.f_152476_.m_49966_(), "level", 1), 3);
		}
	}
}
