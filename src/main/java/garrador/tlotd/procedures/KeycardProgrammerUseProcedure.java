/*
 * Handles the programming action of a card screen for a server player whose open menu exposes its
 * slots as a map, where slot 0 is the input and slot 1 the output. A keycard in the forge:keycards
 * item tag moves to an empty output slot. It gets a "level" string chosen by its colour, and a
 * "key" string from the screen's text box if it has none yet. The tlotd:security_guard advancement
 * is then granted and a sound played. A credit card instead has the player's UUID and name written
 * into its tag and lore before it moves. Every slot read falls back to the empty stack, so a
 * non-player or another kind of menu changes nothing.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModItems;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state of its own: everything read or written lives in the player's open menu, the card
 * stacks and the player's advancement progress.
 */
public class KeycardProgrammerUseProcedure {
	/**
	 * guistate maps widget names to screen widgets, and only "text:input_key", read as an EditBox,
	 * is used. The world and x, y, z are used only for the sound on the keycard path.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// Set only on the credit-card path, where it holds the slot 0 stack while that stack is
		// stamped; elsewhere it stays the empty stack.
		ItemStack card_item = ItemStack.f_41583_;
		// The keycard path needs the input stack to carry the forge:keycards tag and the output
		// slot's item to equal the empty stack's item, so nothing already in slot 1 gets
		// overwritten. Example: a green keycard in slot 0 with anything in slot 1 fails here, and
		// the credit-card check below also needs slot 1 empty, so nothing happens.
		if ((entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier && ((Supplier) _plr0.f_36096_).get() instanceof Map<?, ?>
				? ((Slot) ((Map<?, ?>) ((Supplier) _plr0.f_36096_).get()).get(0)).m_7993_()
				: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:keycards")))
				&& (entity instanceof ServerPlayer _plr1 && _plr1.f_36096_ instanceof Supplier && ((Supplier) _plr1.f_36096_).get() instanceof Map<?, ?>
						? ((Slot) ((Map<?, ?>) ((Supplier) _plr1.f_36096_).get()).get(1)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()) {
			// Each colour branch runs the same steps and differs only in the level string: green
			// "1", yellow "2", orange "3", red "4", black "5".
			if ((entity instanceof ServerPlayer _plr2 && _plr2.f_36096_ instanceof Supplier && ((Supplier) _plr2.f_36096_).get() instanceof Map<?, ?>
					? ((Slot) ((Map<?, ?>) ((Supplier) _plr2.f_36096_).get()).get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == TlotdModItems.GREEN_KEYCARD.get()) {
				{
					Entity _ent = entity;
					if (_ent instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier && ((Supplier) _player.f_36096_).get() instanceof Map) {
						// The very stack read from slot 0 is trimmed to count 1 and placed in slot
						// 1. Broadcasting the menu's changes then sends the new slot contents to
						// the client.
						ItemStack _setstack = (entity instanceof ServerPlayer _plr3 && _plr3.f_36096_ instanceof Supplier && ((Supplier) _plr3.f_36096_).get() instanceof Map<?, ?>
								? ((Slot) ((Map<?, ?>) ((Supplier) _plr3.f_36096_).get()).get(0)).m_7993_()
								: ItemStack.f_41583_);
						_setstack.m_41764_(1);
						((Slot) ((Map<?, ?>) ((Supplier) _player.f_36096_).get()).get(1)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
				{
					Entity _ent = entity;
					// Slot 0 is emptied only after the move, because the move reads the card from
					// slot 0; without this step the card would sit in both slots.
					if (_ent instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier && ((Supplier) _player.f_36096_).get() instanceof Map) {
						((Slot) ((Map<?, ?>) ((Supplier) _player.f_36096_).get()).get(0)).m_5852_(ItemStack.f_41583_);
						_player.f_36096_.m_38946_();
					}
				}
				(entity instanceof ServerPlayer _plr4 && _plr4.f_36096_ instanceof Supplier && ((Supplier) _plr4.f_36096_).get() instanceof Map<?, ?>
						? ((Slot) ((Map<?, ?>) ((Supplier) _plr4.f_36096_).get()).get(1)).m_7993_()
						: ItemStack.f_41583_).m_41784_().m_128359_("level", "1");
				if (entity instanceof ServerPlayer _player) {
					// Awards each criterion still missing from tlotd:security_guard unless it is
					// already done. The same block follows every level write and the key write, so
					// a second run finds the progress done and does nothing.
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:security_guard"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			} else if ((entity instanceof ServerPlayer _plr6 && _plr6.f_36096_ instanceof Supplier && ((Supplier) _plr6.f_36096_).get() instanceof Map<?, ?>
					? ((Slot) ((Map<?, ?>) ((Supplier) _plr6.f_36096_).get()).get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == TlotdModItems.YELLOW_KEYCARD.get()) {
				{
					Entity _ent = entity;
					if (_ent instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier && ((Supplier) _player.f_36096_).get() instanceof Map) {
						// Same move and clear as the green branch; only the level "2" written
						// below differs.
						ItemStack _setstack = (entity instanceof ServerPlayer _plr7 && _plr7.f_36096_ instanceof Supplier && ((Supplier) _plr7.f_36096_).get() instanceof Map<?, ?>
								? ((Slot) ((Map<?, ?>) ((Supplier) _plr7.f_36096_).get()).get(0)).m_7993_()
								: ItemStack.f_41583_);
						_setstack.m_41764_(1);
						((Slot) ((Map<?, ?>) ((Supplier) _player.f_36096_).get()).get(1)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
				{
					Entity _ent = entity;
					if (_ent instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier && ((Supplier) _player.f_36096_).get() instanceof Map) {
						((Slot) ((Map<?, ?>) ((Supplier) _player.f_36096_).get()).get(0)).m_5852_(ItemStack.f_41583_);
						_player.f_36096_.m_38946_();
					}
				}
				(entity instanceof ServerPlayer _plr8 && _plr8.f_36096_ instanceof Supplier && ((Supplier) _plr8.f_36096_).get() instanceof Map<?, ?>
						? ((Slot) ((Map<?, ?>) ((Supplier) _plr8.f_36096_).get()).get(1)).m_7993_()
						: ItemStack.f_41583_).m_41784_().m_128359_("level", "2");
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:security_guard"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			} else if ((entity instanceof ServerPlayer _plr10 && _plr10.f_36096_ instanceof Supplier && ((Supplier) _plr10.f_36096_).get() instanceof Map<?, ?>
					? ((Slot) ((Map<?, ?>) ((Supplier) _plr10.f_36096_).get()).get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == TlotdModItems.ORANGE_KEYCARD.get()) {
				{
					// Orange follows the same pattern and writes level "3".
					Entity _ent = entity;
					if (_ent instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier && ((Supplier) _player.f_36096_).get() instanceof Map) {
						ItemStack _setstack = (entity instanceof ServerPlayer _plr11 && _plr11.f_36096_ instanceof Supplier && ((Supplier) _plr11.f_36096_).get() instanceof Map<?, ?>
								? ((Slot) ((Map<?, ?>) ((Supplier) _plr11.f_36096_).get()).get(0)).m_7993_()
								: ItemStack.f_41583_);
						_setstack.m_41764_(1);
						((Slot) ((Map<?, ?>) ((Supplier) _player.f_36096_).get()).get(1)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
				{
					Entity _ent = entity;
					if (_ent instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier && ((Supplier) _player.f_36096_).get() instanceof Map) {
						((Slot) ((Map<?, ?>) ((Supplier) _player.f_36096_).get()).get(0)).m_5852_(ItemStack.f_41583_);
						_player.f_36096_.m_38946_();
					}
				}
				(entity instanceof ServerPlayer _plr12 && _plr12.f_36096_ instanceof Supplier && ((Supplier) _plr12.f_36096_).get() instanceof Map<?, ?>
						? ((Slot) ((Map<?, ?>) ((Supplier) _plr12.f_36096_).get()).get(1)).m_7993_()
						: ItemStack.f_41583_).m_41784_().m_128359_("level", "3");
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:security_guard"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			} else if ((entity instanceof ServerPlayer _plr14 && _plr14.f_36096_ instanceof Supplier && ((Supplier) _plr14.f_36096_).get() instanceof Map<?, ?>
					? ((Slot) ((Map<?, ?>) ((Supplier) _plr14.f_36096_).get()).get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == TlotdModItems.RED_KEYCARD.get()) {
				{
					// Red follows the same pattern and writes level "4".
					Entity _ent = entity;
					if (_ent instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier && ((Supplier) _player.f_36096_).get() instanceof Map) {
						ItemStack _setstack = (entity instanceof ServerPlayer _plr15 && _plr15.f_36096_ instanceof Supplier && ((Supplier) _plr15.f_36096_).get() instanceof Map<?, ?>
								? ((Slot) ((Map<?, ?>) ((Supplier) _plr15.f_36096_).get()).get(0)).m_7993_()
								: ItemStack.f_41583_);
						_setstack.m_41764_(1);
						((Slot) ((Map<?, ?>) ((Supplier) _player.f_36096_).get()).get(1)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
				{
					Entity _ent = entity;
					if (_ent instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier && ((Supplier) _player.f_36096_).get() instanceof Map) {
						((Slot) ((Map<?, ?>) ((Supplier) _player.f_36096_).get()).get(0)).m_5852_(ItemStack.f_41583_);
						_player.f_36096_.m_38946_();
					}
				}
				(entity instanceof ServerPlayer _plr16 && _plr16.f_36096_ instanceof Supplier && ((Supplier) _plr16.f_36096_).get() instanceof Map<?, ?>
						? ((Slot) ((Map<?, ?>) ((Supplier) _plr16.f_36096_).get()).get(1)).m_7993_()
						: ItemStack.f_41583_).m_41784_().m_128359_("level", "4");
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:security_guard"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			} else if ((entity instanceof ServerPlayer _plr18 && _plr18.f_36096_ instanceof Supplier && ((Supplier) _plr18.f_36096_).get() instanceof Map<?, ?>
					? ((Slot) ((Map<?, ?>) ((Supplier) _plr18.f_36096_).get()).get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == TlotdModItems.BLACK_KEYCARD.get()) {
				{
					// Black follows the same pattern and writes level "5".
					Entity _ent = entity;
					if (_ent instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier && ((Supplier) _player.f_36096_).get() instanceof Map) {
						ItemStack _setstack = (entity instanceof ServerPlayer _plr19 && _plr19.f_36096_ instanceof Supplier && ((Supplier) _plr19.f_36096_).get() instanceof Map<?, ?>
								? ((Slot) ((Map<?, ?>) ((Supplier) _plr19.f_36096_).get()).get(0)).m_7993_()
								: ItemStack.f_41583_);
						_setstack.m_41764_(1);
						((Slot) ((Map<?, ?>) ((Supplier) _player.f_36096_).get()).get(1)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
				{
					Entity _ent = entity;
					if (_ent instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier && ((Supplier) _player.f_36096_).get() instanceof Map) {
						((Slot) ((Map<?, ?>) ((Supplier) _player.f_36096_).get()).get(0)).m_5852_(ItemStack.f_41583_);
						_player.f_36096_.m_38946_();
					}
				}
				(entity instanceof ServerPlayer _plr20 && _plr20.f_36096_ instanceof Supplier && ((Supplier) _plr20.f_36096_).get() instanceof Map<?, ?>
						? ((Slot) ((Map<?, ?>) ((Supplier) _plr20.f_36096_).get()).get(1)).m_7993_()
						: ItemStack.f_41583_).m_41784_().m_128359_("level", "5");
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:security_guard"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			} else {
				{
					// A card in the keycard tag that matches none of the colours is still moved to
					// slot 1 and slot 0 emptied. It gets no level, and this branch grants no
					// advancement.
					Entity _ent = entity;
					if (_ent instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier && ((Supplier) _player.f_36096_).get() instanceof Map) {
						ItemStack _setstack = (entity instanceof ServerPlayer _plr21 && _plr21.f_36096_ instanceof Supplier && ((Supplier) _plr21.f_36096_).get() instanceof Map<?, ?>
								? ((Slot) ((Map<?, ?>) ((Supplier) _plr21.f_36096_).get()).get(0)).m_7993_()
								: ItemStack.f_41583_);
						_setstack.m_41764_(1);
						((Slot) ((Map<?, ?>) ((Supplier) _player.f_36096_).get()).get(1)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
				{
					Entity _ent = entity;
					if (_ent instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier && ((Supplier) _player.f_36096_).get() instanceof Map) {
						((Slot) ((Map<?, ?>) ((Supplier) _player.f_36096_).get()).get(0)).m_5852_(ItemStack.f_41583_);
						_player.f_36096_.m_38946_();
					}
				}
			}
			// A key is written only when the card in slot 1 has no "key" string yet, since
			// getString yields "" when the key is absent, and the text box exists and holds text.
			// Example: a card already keyed "A" keeps "A" whatever is typed, while a fresh card
			// with "B" typed gets "B". This runs after every colour branch, so it also keys a card
			// that got no level.
			if ((entity instanceof ServerPlayer _plr23 && _plr23.f_36096_ instanceof Supplier && ((Supplier) _plr23.f_36096_).get() instanceof Map<?, ?>
					? ((Slot) ((Map<?, ?>) ((Supplier) _plr23.f_36096_).get()).get(1)).m_7993_()
					: ItemStack.f_41583_).m_41784_().m_128461_("key").isEmpty()
					&& !(guistate.containsKey("text:input_key") ? ((EditBox) guistate.get("text:input_key")).m_94155_() : "").isEmpty()) {
				(entity instanceof ServerPlayer _plr25 && _plr25.f_36096_ instanceof Supplier && ((Supplier) _plr25.f_36096_).get() instanceof Map<?, ?>
						? ((Slot) ((Map<?, ?>) ((Supplier) _plr25.f_36096_).get()).get(1)).m_7993_()
						: ItemStack.f_41583_).m_41784_()
								.m_128359_("key", guistate.containsKey("text:input_key") ? ((EditBox) guistate.get("text:input_key")).m_94155_() : "");
				// Writing a key also grants the advancement, so keying an unlevelled card still
				// counts.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:security_guard"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			// On the server the sound goes out at x, y, z to nearby players; on the client only a
			// local sound plays. The credit-card path below plays no sound.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.nether_wart.plant")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.nether_wart.plant")), SoundSource.NEUTRAL, 1, 1,
							false);
				}
			}
		} else {
			// The credit-card path needs CREDIT_CARD in slot 0 and an empty slot 1; if either
			// fails, the method ends without changes.
			if ((entity instanceof ServerPlayer _plr26 && _plr26.f_36096_ instanceof Supplier && ((Supplier) _plr26.f_36096_).get() instanceof Map<?, ?>
					? ((Slot) ((Map<?, ?>) ((Supplier) _plr26.f_36096_).get()).get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == TlotdModItems.CREDIT_CARD.get()
					&& (entity instanceof ServerPlayer _plr27 && _plr27.f_36096_ instanceof Supplier && ((Supplier) _plr27.f_36096_).get() instanceof Map<?, ?>
							? ((Slot) ((Map<?, ?>) ((Supplier) _plr27.f_36096_).get()).get(1)).m_7993_()
							: ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()) {
				// card_item refers to the stack in slot 0, so the tag and lore edits below change
				// that stack before it is moved.
				card_item = entity instanceof ServerPlayer _plr30 && _plr30.f_36096_ instanceof Supplier && ((Supplier) _plr30.f_36096_).get() instanceof Map<?, ?>
						? ((Slot) ((Map<?, ?>) ((Supplier) _plr30.f_36096_).get()).get(0)).m_7993_()
						: ItemStack.f_41583_;
				// Stores the player's UUID as a string under "account", replacing any earlier
				// value.
				card_item.m_41784_().m_128359_("account", (entity.m_142081_().toString()));
				// getCompound hands back an empty compound that is not stored when "display" is
				// absent, so an empty result is replaced by a new compound put into the tag, and
				// later reads reach the stored one. getList with type 8, the string tag type,
				// likewise returns an unstored list when "Lore" is missing, hence the fresh
				// ListTag.
				if (card_item.m_41784_().m_128469_("display").m_128456_())
					card_item.m_41784_().m_128365_("display", new CompoundTag());
				if (card_item.m_41784_().m_128469_("display").m_128437_("Lore", 8).isEmpty())
					card_item.m_41784_().m_128469_("display").m_128365_("Lore", new ListTag());
				while (card_item.m_41784_().m_128469_("display").m_128437_("Lore", 8).size() - 1 < 0)
					card_item.m_41784_().m_128469_("display").m_128437_("Lore", 8)
							.add(StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent(""))));
				card_item.m_41784_().m_128469_("display").m_128437_("Lore", 8).set(0,
						StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent("\u00A7r\u00A77" + (entity.m_142081_().toString())))));
				// Repeats the display and Lore checks; after the steps above both already exist,
				// so neither put runs.
				if (card_item.m_41784_().m_128469_("display").m_128456_())
					card_item.m_41784_().m_128365_("display", new CompoundTag());
				if (card_item.m_41784_().m_128469_("display").m_128437_("Lore", 8).isEmpty())
					card_item.m_41784_().m_128469_("display").m_128365_("Lore", new ListTag());
				while (card_item.m_41784_().m_128469_("display").m_128437_("Lore", 8).size() - 1 < 1)
					card_item.m_41784_().m_128469_("display").m_128437_("Lore", 8)
							.add(StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent(""))));
				card_item.m_41784_().m_128469_("display").m_128437_("Lore", 8).set(1,
						StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent("\u00A7r\u00A77" + (entity.m_5446_().getString())))));
				{
					Entity _ent = entity;
					if (_ent instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier && ((Supplier) _player.f_36096_).get() instanceof Map) {
						// The stamped card is trimmed to count 1 and put in slot 1, then slot 0 is
						// emptied, in the same order as the keycard path.
						ItemStack _setstack = (card_item);
						_setstack.m_41764_(1);
						((Slot) ((Map<?, ?>) ((Supplier) _player.f_36096_).get()).get(1)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
				{
					Entity _ent = entity;
					if (_ent instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier && ((Supplier) _player.f_36096_).get() instanceof Map) {
						((Slot) ((Map<?, ?>) ((Supplier) _player.f_36096_).get()).get(0)).m_5852_(ItemStack.f_41583_);
						_player.f_36096_.m_38946_();
					}
				}
			}
		}
	}
}
