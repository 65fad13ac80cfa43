/*
 * Runs four fixed trades in the player's open menu, each swapping one input item for a stack of
 * xen crystals. Each trade first checks that its input slot holds the expected item and that its
 * output slot is empty. It then takes one item from the input, writes a new crystal stack into the
 * output and broadcasts the change. The trades are tested one after another and each stands on its
 * own, so a single call can fire all four. For any other entity, or a menu that is not a Supplier
 * of a slot map, the checks read the empty stack, which never matches an input item, so nothing
 * changes.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class GManTradeProcedure {
	/**
	 * Reads and writes only through the entity's open menu, whose slots must be exposed as a Map
	 * keyed by slot index; the receiver is compared by its block's item form, and the HEV pieces
	 * are compared directly as items.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Interdimensional receiver in slot 0 -> 10 xen crystals in slot 1
		if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
				? ((Slot) _slt.get(0)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == TlotdModBlocks.INTERDIMENSIONAL_RECEIVER.get().m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1
						? ((Slot) _slt1.get(1)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()) {
			(entity instanceof ServerPlayer _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2
					? ((Slot) _slt2.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41774_(1);
			// The menu test is repeated because the pattern variables bound in the condition above
			// are not in scope inside this block; it held there, so it holds here too.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(TlotdModItems.XEN_CRYSTAL.get());
				// Ten crystals per receiver; slot 1 was confirmed empty above, so this write never
				// replaces an earlier payout.
				_setstack.m_41764_(10);
				((Slot) _slots.get(1)).m_5852_(_setstack);
				// Broadcasting pushes the changed slots to the client; without it the player would
				// keep seeing the old contents.
				_player.f_36096_.m_38946_();
			}
		}
		// HEV chestplate in slot 13 -> 5 xen crystals in slot 4
		if ((entity instanceof ServerPlayer _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3 && _splr3.get() instanceof Map _slt3
				? ((Slot) _slt3.get(13)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == TlotdModItems.HEV_SUIT_CHESTPLATE.get()
				&& (entity instanceof ServerPlayer _plrSlotItem4 && _plrSlotItem4.f_36096_ instanceof Supplier _splr4 && _splr4.get() instanceof Map _slt4
						? ((Slot) _slt4.get(4)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()) {
			(entity instanceof ServerPlayer _plrSlotItem5 && _plrSlotItem5.f_36096_ instanceof Supplier _splr5 && _splr5.get() instanceof Map _slt5
					? ((Slot) _slt5.get(13)).m_7993_()
					: ItemStack.f_41583_).m_41774_(1);
			// Example: three chestplates in slot 13 with slot 4 empty become two chestplates and
			// five crystals; a second call pays nothing until slot 4 is emptied again.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(TlotdModItems.XEN_CRYSTAL.get());
				// Five crystals per chestplate, matching the count GManTradingProcedure places in
				// slot 7.
				_setstack.m_41764_(5);
				((Slot) _slots.get(4)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		// HEV leggings in slot 14 -> 4 xen crystals in slot 5
		if ((entity instanceof ServerPlayer _plrSlotItem6 && _plrSlotItem6.f_36096_ instanceof Supplier _splr6 && _splr6.get() instanceof Map _slt6
				? ((Slot) _slt6.get(14)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == TlotdModItems.HEV_SUIT_LEGGINGS.get()
				&& (entity instanceof ServerPlayer _plrSlotItem7 && _plrSlotItem7.f_36096_ instanceof Supplier _splr7 && _splr7.get() instanceof Map _slt7
						? ((Slot) _slt7.get(5)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()) {
			(entity instanceof ServerPlayer _plrSlotItem8 && _plrSlotItem8.f_36096_ instanceof Supplier _splr8 && _splr8.get() instanceof Map _slt8
					? ((Slot) _slt8.get(14)).m_7993_()
					: ItemStack.f_41583_).m_41774_(1);
			// Same pattern for the leggings: one was taken from slot 14 above, and slot 5 was
			// empty when checked.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(TlotdModItems.XEN_CRYSTAL.get());
				// Four crystals per pair of leggings, matching the count GManTradingProcedure
				// places in slot 8.
				_setstack.m_41764_(4);
				((Slot) _slots.get(5)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		// HEV boots in slot 15 -> 3 xen crystals in slot 6
		if ((entity instanceof ServerPlayer _plrSlotItem9 && _plrSlotItem9.f_36096_ instanceof Supplier _splr9 && _splr9.get() instanceof Map _slt9
				? ((Slot) _slt9.get(15)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == TlotdModItems.HEV_SUIT_BOOTS.get()
				&& (entity instanceof ServerPlayer _plrSlotItem10 && _plrSlotItem10.f_36096_ instanceof Supplier _splr10 && _splr10.get() instanceof Map _slt10
						? ((Slot) _slt10.get(6)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()) {
			(entity instanceof ServerPlayer _plrSlotItem11 && _plrSlotItem11.f_36096_ instanceof Supplier _splr11 && _splr11.get() instanceof Map _slt11
					? ((Slot) _slt11.get(15)).m_7993_()
					: ItemStack.f_41583_).m_41774_(1);
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(TlotdModItems.XEN_CRYSTAL.get());
				// Three crystals per pair of boots, the smallest payout, matching the count
				// GManTradingProcedure places in slot 9.
				_setstack.m_41764_(3);
				((Slot) _slots.get(6)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
	}
}
