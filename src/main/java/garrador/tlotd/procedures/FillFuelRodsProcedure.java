/*
 * Upgrades a fuel-rod block by one stage when the entity holds the matching item. Empty rods
 * become blaze rods for one Items.f_42585_, and blaze rods become uranium rods for one
 * URANIUM_FUEL_ROD. Both branches need the passed blockstate to have a waterlogged property set to
 * true. Each takes one item from the main hand and writes the new block's default state with
 * same-named properties copied from the old state.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModItems;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class FillFuelRodsProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		// The block type is read from the world but the waterlogged flag from the blockstate
		// argument; a state without that property fails the test.
		if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.EMPTY_FUEL_RODS.get() && (blockstate.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _getbp6 && blockstate.m_61143_(_getbp6))) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42585_) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = TlotdModBlocks.BLAZE_FUEL_RODS.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				// Properties are matched by name: each old property that also exists on the new
				// block carries its value over. A value the new property rejects throws, is
				// ignored, and leaves the default.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Flag 3 is passed with the new state.
				world.m_7731_(_bp, _bs, 3);
			}
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.BLAZE_FUEL_RODS.get() && (blockstate.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _getbp20 && blockstate.m_61143_(_getbp20))
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TlotdModItems.URANIUM_FUEL_ROD.get()) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			BlockPos _bp = new BlockPos(x, y, z);
			BlockState _bs = TlotdModBlocks.URANIUM_FUEL_RODS.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			// Same name-based property copy as in the first branch.
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
	}
}
