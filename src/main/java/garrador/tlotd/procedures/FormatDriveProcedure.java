/*
 * Clears a written drive in slot 2 of the player's open menu. If that stack is enchanted, the slot
 * receives a new flash drive of count one, with none of the old tag data, and the menu changes are
 * then sent out.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class FormatDriveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A written drive is enchanted; replace it with a fresh one
		if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41793_()) {
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				final int _sltid = 2;
				ItemStack _setstack = new ItemStack(TlotdModItems.FLASH_DRIVE.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(_sltid)).m_5852_(_setstack);
				// Pushes the replaced slot to the client straight away instead of waiting for a
				// later sync.
				_player.f_36096_.m_38946_();
			}
		}
	}
}
