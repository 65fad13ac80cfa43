/*
 * Handles a use of the ritualistic blade: the held stack goes through m_41629_ with an amount of
 * 1, a living user takes 6 damage from a source named "ritualistic_blade", and a pentagram block
 * may then be placed at the target position. Placement needs eighteen checks to pass, nine in the
 * 3×3 square one layer below and nine at the target layer. The pentagram's default state is
 * adapted to the direction from entity.m_6350_() through a small helper that tries a "facing"
 * property first and an "axis" property second.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class RitualisticBladeUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity ends the call before the stack is touched, so neither damage nor placement
		// happens.
		if (entity == null)
			return;
		{
			ItemStack _ist = (itemstack);
			// The two follow-up calls run only when m_41629_ returns true; a false result leaves
			// the stack with whatever m_41629_ itself did.
			if (_ist.m_41629_(1, new Random(), null)) {
				_ist.m_41774_(1);
				_ist.m_41721_(0);
			}
		}
		// A non-living entity takes no damage but can still trigger the placement below.
		if (entity instanceof LivingEntity _entity)
			_entity.m_6469_(new DamageSource("ritualistic_blade").m_19380_(), 6);
		// Every block in the 3×3 square at y - 1 must return true from m_60783_ for its UP face.
		// At y the four corners and the centre must be Blocks.f_50016_, while the four edge
		// neighbours may also be any block in the minecraft:candles tag. Example: a candle at
		// (x+1, y, z) passes, but one at (x+1, y, z+1) fails the whole check. The && chain stops
		// at the first failing position.
		if (world.m_8055_(new BlockPos(x + 1, y - 1, z + 1)).m_60783_(world, new BlockPos(x + 1, y - 1, z + 1), Direction.UP)
				&& world.m_8055_(new BlockPos(x + 1, y - 1, z)).m_60783_(world, new BlockPos(x + 1, y - 1, z), Direction.UP)
				&& world.m_8055_(new BlockPos(x + 1, y - 1, z - 1)).m_60783_(world, new BlockPos(x + 1, y - 1, z - 1), Direction.UP)
				&& world.m_8055_(new BlockPos(x, y - 1, z + 1)).m_60783_(world, new BlockPos(x, y - 1, z + 1), Direction.UP)
				&& world.m_8055_(new BlockPos(x, y - 1, z)).m_60783_(world, new BlockPos(x, y - 1, z), Direction.UP)
				&& world.m_8055_(new BlockPos(x, y - 1, z - 1)).m_60783_(world, new BlockPos(x, y - 1, z - 1), Direction.UP)
				&& world.m_8055_(new BlockPos(x - 1, y - 1, z + 1)).m_60783_(world, new BlockPos(x - 1, y - 1, z + 1), Direction.UP)
				&& world.m_8055_(new BlockPos(x - 1, y - 1, z)).m_60783_(world, new BlockPos(x - 1, y - 1, z), Direction.UP)
				&& world.m_8055_(new BlockPos(x - 1, y - 1, z - 1)).m_60783_(world, new BlockPos(x - 1, y - 1, z - 1), Direction.UP)
				&& world.m_8055_(new BlockPos(x + 1, y, z + 1)).m_60734_() == Blocks.f_50016_
				&& (world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == Blocks.f_50016_
						|| world.m_8055_(new BlockPos(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candles"))))
				&& world.m_8055_(new BlockPos(x + 1, y, z - 1)).m_60734_() == Blocks.f_50016_
				&& (world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == Blocks.f_50016_
						|| world.m_8055_(new BlockPos(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candles"))))
				&& world.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50016_
				&& (world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == Blocks.f_50016_
						|| world.m_8055_(new BlockPos(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candles"))))
				&& world.m_8055_(new BlockPos(x - 1, y, z + 1)).m_60734_() == Blocks.f_50016_
				&& (world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == Blocks.f_50016_
						|| world.m_8055_(new BlockPos(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candles"))))
				&& world.m_8055_(new BlockPos(x - 1, y, z - 1)).m_60734_() == Blocks.f_50016_) {
			// The helper's with method adapts the pentagram's default state, and the result is
			// written at (x, y, z) with flag 3.
			world.m_7731_(new BlockPos(x, y, z), new Object() {
				public BlockState with(BlockState _bs, Direction newValue) {
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					// A "facing" property is used only if its allowed values include the new
					// direction; otherwise the lookup falls through to "axis".
					if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(newValue))
						return _bs.m_61124_(_dp, newValue);
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					// For "axis" the direction is reduced with m_122434_ and applied only if that
					// value is allowed.
					if (_prop instanceof EnumProperty _ep && _ep.m_6908_().contains(newValue.m_122434_()))
						return _bs.m_61124_(_ep, newValue.m_122434_());
					// If neither property is usable, the default state is returned unchanged.
					return _bs;
				}
			}.with(TlotdModBlocks.PENTAGRAM.get().m_49966_(), (entity.m_6350_())), 3);
		}
	}
}
