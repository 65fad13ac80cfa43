/*
 * Trades jade for antlers, one for one, in the player's open menu. Slot counts are read through
 * small anonymous helper objects, each created in place and used once. The jade stack already in
 * slot 2 has its count lowered by one and is set back into the slot. Slot 3 is then replaced by a
 * new antler stack one larger than before, so only the count of the old antler stack carries over.
 * Each write is broadcast separately.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class GaeaTradeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Jade in slot 2 is traded for one antler in slot 3, as long as slot 3 is empty or holds fewer than 64 antlers
		if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
				? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == TlotdModItems.JADE.get()
				&& ((entity instanceof ServerPlayer _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1
						? ((Slot) _slt1.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
						|| (entity instanceof ServerPlayer _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2
								? ((Slot) _slt2.get(3)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == TlotdModItems.GAEA_ANTLER.get()
								&& new Object() {
									// Returns the stack count in the given slot. It returns 0 when
									// the entity is not a ServerPlayer, the menu is not a slot
									// map, or the slot has no stack, and an empty slot also counts
									// as 0.
									public int getAmount(int sltid) {
										if (entity instanceof ServerPlayer _player) {
											if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> slots) {
												ItemStack _stk = ((Slot) slots.get(sltid)).m_7993_();
												if (_stk != null)
													return _stk.m_41613_();
											}
										}
										// Compared with 64 by the caller: a slot holding 63
										// antlers can still trade and reaches 64, while 64 blocks
										// the trade.
										return 0;
									}
								}.getAmount(3) < 64)) {
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				// Takes the stack currently in slot 2 rather than a new one, so the jade keeps its
				// identity while its count drops.
				ItemStack _setstack = entity instanceof ServerPlayer _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3
						&& _splr3.get() instanceof Map _slt3 ? ((Slot) _slt3.get(2)).m_7993_() : ItemStack.f_41583_;
				// Example: three jade become two, and a single jade drops to a count of zero.
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer _player) {
							if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> slots) {
								ItemStack _stk = ((Slot) slots.get(sltid)).m_7993_();
								if (_stk != null)
									return _stk.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(2) - 1);
				((Slot) _slots.get(2)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
			// Runs after slot 2 is lowered and reads slot 3 fresh: ten antlers become a new stack
			// of eleven, and an empty slot 3 gives 0 + 1 = 1.
			if (entity instanceof ServerPlayer _player1 && _player1.f_36096_ instanceof Supplier _current1 && _current1.get() instanceof Map _slots1) {
				ItemStack _setstack = new ItemStack(TlotdModItems.GAEA_ANTLER.get());
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer _player) {
							if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> slots) {
								ItemStack _stk = ((Slot) slots.get(sltid)).m_7993_();
								if (_stk != null)
									return _stk.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(3) + 1);
				((Slot) _slots1.get(3)).m_5852_(_setstack);
				_player1.f_36096_.m_38946_();
			}
		}
	}
}
