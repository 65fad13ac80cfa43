/*
 * Switches a wire pole between its plain and straight blocks when an entity uses it. Going from
 * plain to straight needs the cable item in the entity's m_21205_ stack. The new block copies the
 * matching properties of the old state, is turned to the entity's direction unless its face is
 * wall, and one cable is taken from a player. Going from straight to plain needs no item and gives
 * a player one cable back.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.items.ItemHandlerHelper;

public class WirePoleSwitchProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.WIRE_POLE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TlotdModBlocks.CABLE.get().m_5456_()) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = TlotdModBlocks.WIRE_POLE_STRAIGHT.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				// carry over the matching properties of the old state
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					// Finds the new block's property with the same name; old properties it lacks
					// are dropped, and a value it rejects throws and is skipped, so the default
					// stays.
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
			// If the block has no enum property named face, the empty string counts as not wall,
			// so the turn still runs.
			if (!(world.m_8055_(new BlockPos(x, y, z)).m_60734_().m_49965_().m_61081_("face") instanceof EnumProperty _getFace
					? world.m_8055_(new BlockPos(x, y, z)).m_61143_(_getFace).toString()
					: "").equals("wall")) {
				{
					// It tries a facing property that allows the entity's direction first, then an
					// axis property that allows that direction's axis; if neither fits, the state
					// is left as it is.
					Direction _dir = entity.m_6350_();
					BlockPos _pos = new BlockPos(x, y, z);
					BlockState _stateAt = world.m_8055_(_pos);
					Property<?> _property = _stateAt.m_60734_().m_49965_().m_61081_("facing");
					if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
						world.m_7731_(_pos, (BlockState) _stateAt.m_61124_(_dp, _dir), 3);
					} else {
						_property = _stateAt.m_60734_().m_49965_().m_61081_("axis");
						if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, (BlockState) _stateAt.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(TlotdModBlocks.CABLE.get());
				// Removes at most one cable from the player's inventory, matched by item alone; a
				// living entity that is not a player switches the pole without losing a cable.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.WIRE_POLE_STRAIGHT.get()) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				// The reverse switch copies properties the same way but neither turns the block
				// nor checks the held item.
				BlockState _bs = TlotdModBlocks.WIRE_POLE.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				// carry over the matching properties of the old state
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
			// One cable is given back to each player who switches a straight pole to plain, even
			// if they never paid one; entities that are not players get nothing.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(TlotdModBlocks.CABLE.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
