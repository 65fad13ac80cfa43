/*
 * Writes text typed into a GUI edit box onto the item in slot 2 of the player's open menu. The
 * text under the guistate key text:FlashedData, or an empty string when that key is absent, is
 * stored as a string tag named data. It is also shown as the first lore line, after a reset and
 * grey colour code and a Data label. The item is fetched again for every step through the same
 * expression, so each step acts on the stack then in that slot.
 */
package garrador.tlotd.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class FlashDataProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// Store the entered text on the item in slot 2 and show it as its first lore line
		(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128359_("data",
				guistate.containsKey("text:FlashedData") ? ((EditBox) guistate.get("text:FlashedData")).m_94155_() : "");
		// Reading a missing display compound returns an empty compound that is not stored on the
		// item, so an empty result is replaced with a stored one before lore is written into it.
		if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128456_()) {
			(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128365_("display", new CompoundTag());
		}
		// Lore is read as a list of string tags (type 8); a missing or empty list is replaced with
		// a new stored list.
		if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).isEmpty()) {
			(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128365_("Lore", new ListTag());
		}
		// Pads the lore to at least one line so that setting index 0 has a slot. For example, size
		// 0 gives 0 - 1 = -1 < 0, so one empty line is added, size becomes 1 and the loop stops.
		// An existing first line is overwritten and later lines are kept.
		while ((((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).size()) - 1) < 0) {
			(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).add(StringTag.m_129297_(
					Component.Serializer.m_130703_(new TextComponent(""))));
		}
		(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).set((0),
				StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent("§r§7Data: "
						+ (guistate.containsKey("text:FlashedData") ? ((EditBox) guistate.get("text:FlashedData")).m_94155_() : "")))));
	}
}
