/*
 * Records a position into the drive in slot 0 of the player's open menu, but only while that drive
 * is not yet enchanted. It stores x, y and z as doubles and the current dimension id as a string
 * in the stack's tag. It then rewrites the first three lore lines to show a label, the dimension
 * id and the coordinates. Finally it enchants the stack, so a repeat call leaves it as it is.
 * Every access looks the stack up again through the menu's slot map, and when the entity is not a
 * server player, or the menu does not supply a map, the lookup yields the shared empty stack.
 */
package garrador.tlotd.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class FlashPositionToDriveProcedure {
	/**
	 * The coordinates come in as parameters rather than from the entity's own position, so the
	 * caller decides what gets recorded; a null entity returns before any stack lookup.
	 */
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The drive sits in slot 0 of the open menu; an enchanted drive already holds a position
		if (!(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41793_()) {
			(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("x", x);
			(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("y", y);
			(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("z", z);
			// The entity's current level key is compared against the three vanilla dimensions and
			// six mod dimensions in turn, and the matching branch writes its id under "dimension".
			// In any other dimension no branch runs, and the tag keeps whatever "dimension" value
			// it already held.
			if (entity.f_19853_.m_46472_() == Level.f_46428_) {
				(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128359_("dimension", "minecraft:overworld");
			} else if (entity.f_19853_.m_46472_() == Level.f_46429_) {
				(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128359_("dimension", "minecraft:the_nether");
			} else if (entity.f_19853_.m_46472_() == Level.f_46430_) {
				(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128359_("dimension", "minecraft:the_end");
			} else if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:ancient_lands"))) {
				(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128359_("dimension", "tlotd:ancient_lands");
			} else if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:prehistoric_lands"))) {
				(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128359_("dimension", "tlotd:prehistoric_lands");
			} else if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:the_depths"))) {
				(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128359_("dimension", "tlotd:the_depths");
			} else if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:space"))) {
				(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128359_("dimension", "tlotd:space");
			} else if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:the_moon"))) {
				(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128359_("dimension", "tlotd:the_moon");
			} else if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:the_backrooms"))) {
				(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128359_("dimension", "tlotd:the_backrooms");
			}
			// Each lore write is preceded by the same three guards. An empty display compound is
			// replaced by a new one stored in the tag, an empty Lore list is replaced by a new
			// list stored in that compound, and the list is padded with blank JSON text entries
			// until the target index exists. A missing compound or list reads back as a detached
			// empty one, so without these puts the later writes would not reach the stack, and
			// setting an index past the end of the list would throw.
			if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128456_()) {
				(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128365_("display", new CompoundTag());
			}
			// The list is read with element type 8, the string tag type, so a Lore entry of any
			// other type reads as empty and gets replaced.
			if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).isEmpty()) {
				(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128365_("Lore", new ListTag());
			}
			// For index 0 the loop runs only while the list is empty and adds one blank line; at
			// size 1 the test is 1 - 1 = 0, which is not below 0, so it stops.
			while ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).size() - 1 < 0) {
				(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8)
						.add(StringTag.m_129297_("{\"text\":\"\"}"));
			}
			{
				// Lore entries are stored as JSON text strings, so the fixed label is wrapped by
				// hand in a text object; the section-sign codes reset the formatting and switch to
				// gray.
				String _setval = ("{\"text\":\"" + "§r§7Dimension:" + "\"}");
				(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).set(0, StringTag.m_129297_(_setval));
			}
			if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128456_()) {
				(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128365_("display", new CompoundTag());
			}
			if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).isEmpty()) {
				(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128365_("Lore", new ListTag());
			}
			// Pads the list to at least two entries so that index 1 can be set: an empty list gets
			// two blanks, and a one-line list gets one.
			while ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).size() - 1 < 1) {
				(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8)
						.add(StringTag.m_129297_("{\"text\":\"\"}"));
			}
			{
				// The dimension id is read back from the tag rather than from a local, and the
				// line is built through the component JSON serializer, which escapes the text. In
				// the overworld the line shows minecraft:overworld in gray.
				String _setval = Component.Serializer.m_130703_(new TextComponent("§r§7"
						+ (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128461_("dimension")));
				(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).set(1, StringTag.m_129297_(_setval));
			}
			if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128456_()) {
				(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128365_("display", new CompoundTag());
			}
			if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).isEmpty()) {
				(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128365_("Lore", new ListTag());
			}
			// Same padding for index 2. A list that already holds three or more lines keeps its
			// length, so any lore after index 2 survives.
			while ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).size() - 1 < 2) {
				(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8)
						.add(StringTag.m_129297_("{\"text\":\"\"}"));
			}
			{
				// The doubles are concatenated straight into the JSON, so a call with 10, 64 and
				// -5 shows "x: 10.0 y: 64.0 z: -5.0".
				String _setval = ("{\"text\":\"" + "§r§7x: " + x + " y: " + y + " z: " + z + "\"}");
				(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).set(2, StringTag.m_129297_(_setval));
			}
			(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44952_, 1);
		}
	}
}
