/*
 * Fills eight slots of the player's open menu with fixed stacks: one receiver, one of each HEV
 * piece, and crystal stacks of 10, 5, 4 and 3. Those counts are the same ones GManTradeProcedure
 * pays for the receiver, chestplate, leggings and boots. Each write replaces whatever the slot
 * held and is broadcast on its own.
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

public class GManTradingProcedure {
	/**
	 * Each of the eight blocks repeats the ServerPlayer and slot-map test, so for any other entity
	 * or menu all of them are skipped and no slot is written.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			// A single receiver goes to slot 2, apart from the HEV pieces in slots 10 to 12.
			ItemStack _setstack = new ItemStack(TlotdModBlocks.INTERDIMENSIONAL_RECEIVER.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(2)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _player1 && _player1.f_36096_ instanceof Supplier _current1 && _current1.get() instanceof Map _slots1) {
			ItemStack _setstack = new ItemStack(TlotdModItems.HEV_SUIT_CHESTPLATE.get());
			_setstack.m_41764_(1);
			((Slot) _slots1.get(10)).m_5852_(_setstack);
			_player1.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _player2 && _player2.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2) {
			ItemStack _setstack = new ItemStack(TlotdModItems.HEV_SUIT_LEGGINGS.get());
			_setstack.m_41764_(1);
			((Slot) _slots2.get(11)).m_5852_(_setstack);
			_player2.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _player3 && _player3.f_36096_ instanceof Supplier _current3 && _current3.get() instanceof Map _slots3) {
			ItemStack _setstack = new ItemStack(TlotdModItems.HEV_SUIT_BOOTS.get());
			_setstack.m_41764_(1);
			((Slot) _slots3.get(12)).m_5852_(_setstack);
			_player3.f_36096_.m_38946_();
		}
		// The crystal counts 10, 5, 4 and 3 in slots 3, 7, 8 and 9 equal the payouts in
		// GManTradeProcedure, so a rate changed there needs the same change here.
		if (entity instanceof ServerPlayer _player4 && _player4.f_36096_ instanceof Supplier _current4 && _current4.get() instanceof Map _slots4) {
			ItemStack _setstack = new ItemStack(TlotdModItems.XEN_CRYSTAL.get());
			_setstack.m_41764_(10);
			((Slot) _slots4.get(3)).m_5852_(_setstack);
			_player4.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _player5 && _player5.f_36096_ instanceof Supplier _current5 && _current5.get() instanceof Map _slots5) {
			ItemStack _setstack = new ItemStack(TlotdModItems.XEN_CRYSTAL.get());
			_setstack.m_41764_(5);
			((Slot) _slots5.get(7)).m_5852_(_setstack);
			_player5.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _player6 && _player6.f_36096_ instanceof Supplier _current6 && _current6.get() instanceof Map _slots6) {
			ItemStack _setstack = new ItemStack(TlotdModItems.XEN_CRYSTAL.get());
			_setstack.m_41764_(4);
			((Slot) _slots6.get(8)).m_5852_(_setstack);
			_player6.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _player7 && _player7.f_36096_ instanceof Supplier _current7 && _current7.get() instanceof Map _slots7) {
			ItemStack _setstack = new ItemStack(TlotdModItems.XEN_CRYSTAL.get());
			_setstack.m_41764_(3);
			((Slot) _slots7.get(9)).m_5852_(_setstack);
			_player7.f_36096_.m_38946_();
		}
	}
}
