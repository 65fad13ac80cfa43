/*
 * Turns research papers in a player's open menu into decoded papers. The menu is reached through
 * the ServerPlayer's f_36096_ field when it is a Supplier whose value is a Map of Slot objects
 * keyed by slot index, and the casts require Slot entries under keys 0, 1 and 3. execute picks one
 * of three recipes from the item in slot 0, plus a "grants" value or a slot 1 item, and proceeds
 * only when outputFits accepts slot 3. A matching recipe takes its inputs, plays a sound, adds one
 * decoded paper to slot 3 and grants an advancement, in that order. Slot 2 is never read or
 * written.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AnalyzerUseProcedure {
	// Slot 0 holds the research papers, slot 1 the extra ingredient, slot 3 receives the decoded paper
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity leaves every slot, the sound and any advancement untouched.
		if (entity == null)
			return;
		// For any entity that is not a ServerPlayer, or whose f_36096_ does not yield a Map, this
		// read, the slot 1 reads and outputFits fall back to ItemStack.f_41583_, and every slot
		// write below is skipped.
		ItemStack inputStack = (entity instanceof ServerPlayer _plrSlotItem ? _plrSlotItem.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_);
		// The three branches test slot 0 against different items, so at most one runs per call; a
		// slot 0 item matching none of them does nothing.
		if ((inputStack).m_41720_() == TlotdModItems.ANCIENT_RESEARCH_PAPERS.get()) {
			{
				ItemStack _ist = (entity instanceof ServerPlayer _plrSlotItem ? _plrSlotItem.f_36096_ instanceof Supplier _splr
						&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_);
				// Only the "grants" values fossil_and_steel and prehistoric_portal_frame lead
				// anywhere; any other value, or a slot 3 that fails outputFits, leaves everything
				// as it was. This recipe neither checks nor takes anything from slot 1. outputFits
				// sits last in the condition, so it is only called after the string has matched.
				if ((_ist.m_41784_().m_128461_("grants")).equals("fossil_and_steel") && outputFits(entity, TlotdModItems.DECODED_RESEARCH_PAPER_PORTAL_LIGHTER.get())) {
					// The input is taken before the sound and the output; the input, output and
					// advancement steps each repeat the ServerPlayer test on their own.
					if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slt) {
						((Slot) _slt.get(0)).m_6201_(1);
						// The menu's m_38946_() follows every single slot change rather than
						// running once at the end, so a recipe makes two calls here (slot 0 and
						// slot 3) or three when slot 1 is also used.
						_player.f_36096_.m_38946_();
					}
					// If world is not a Level no sound plays, yet the slot changes and the
					// advancement still happen.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// new BlockPos(x, y, z) floors each double, so x = 3.7 becomes 3 and x
							// = -0.5 becomes -1; the other branch of the m_5776_() test passes x,
							// y, z unchanged plus a trailing false.
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("item.nether_wart.plant")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("item.nether_wart.plant")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// outputFits ran before any change and nothing in between touches slot 3, so
					// slot 3 still holds nothing or this same paper when the fresh stack is
					// written to it.
					if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slt) {
						ItemStack _setstack = new ItemStack(TlotdModItems.DECODED_RESEARCH_PAPER_PORTAL_LIGHTER.get());
						// The new count is slot 3's current count plus one, e.g. 2 already there
						// gives 3.
						_setstack.m_41764_(new Object() {
							// getAmount repeats the enclosing ServerPlayer and Map test; its null
							// check turns a null stack from the slot into a count of 0, which
							// gives a new count of 1.
							public int getAmount(int sltid) {
								if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slt) {
									ItemStack _stk = ((Slot) _slt.get(sltid)).m_7993_();
									if (_stk != null)
										return _stk.m_41613_();
								}
								return 0;
							}
						}.getAmount(3) + 1);
						((Slot) _slt.get(3)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
					// Looks up tlotd:fossil_research through the player's f_8924_; both fossil
					// recipes share this advancement.
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:fossil_research"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							// The loop runs only while m_8193_() reports false, then passes each
							// criterion name from m_8219_() to m_135988_ for the same advancement,
							// so a player who passes that test gets no further calls.
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				} else if ((_ist.m_41784_().m_128461_("grants")).equals("prehistoric_portal_frame") && outputFits(entity, TlotdModItems.DECODED_RESEARCH_PAPER_PORTAL_FRAME.get())) {
					// Same steps as the fossil_and_steel recipe, with
					// DECODED_RESEARCH_PAPER_PORTAL_FRAME as the output and tlotd:fossil_research
					// again as the advancement.
					if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slt) {
						((Slot) _slt.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("item.nether_wart.plant")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("item.nether_wart.plant")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slt) {
						ItemStack _setstack = new ItemStack(TlotdModItems.DECODED_RESEARCH_PAPER_PORTAL_FRAME.get());
						_setstack.m_41764_(new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slt) {
									ItemStack _stk = ((Slot) _slt.get(sltid)).m_7993_();
									if (_stk != null)
										return _stk.m_41613_();
								}
								return 0;
							}
						}.getAmount(3) + 1);
						((Slot) _slt.get(3)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:fossil_research"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		} else if ((inputStack).m_41720_() == TlotdModItems.RESEARCH_PAPERS.get() && (entity instanceof ServerPlayer _plrSlotItem1
				? _plrSlotItem1.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(1)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
						.m_41720_() == TlotdModBlocks.MOON_ROCK.get().m_5456_() && outputFits(entity, TlotdModItems.DECODED_RESEARCH_PAPER_SPACE_RACE.get())) {
			// This recipe needs the item of TlotdModBlocks.MOON_ROCK in slot 1 and takes one item
			// from slot 0 and then one from slot 1, each followed by its own m_38946_() call.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slt) {
				((Slot) _slt.get(0)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slt) {
				((Slot) _slt.get(1)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("item.nether_wart.plant")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("item.nether_wart.plant")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slt) {
				// The output is DECODED_RESEARCH_PAPER_SPACE_RACE, the same item outputFits
				// checked in the condition, so the check and the write agree; its count is slot
				// 3's count plus one, e.g. 0 gives 1.
				ItemStack _setstack = new ItemStack(TlotdModItems.DECODED_RESEARCH_PAPER_SPACE_RACE.get());
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slt) {
							ItemStack _stk = ((Slot) _slt.get(sltid)).m_7993_();
							if (_stk != null)
								return _stk.m_41613_();
						}
						return 0;
					}
				}.getAmount(3) + 1);
				((Slot) _slt.get(3)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
			// Grants every criterion of tlotd:space_race under the same m_8193_() guard as the
			// fossil recipes.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:space_race"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		} else if ((inputStack).m_41720_() == TlotdModItems.EXTRATERRESTRIAL_RESEARCH_PAPERS.get() && (entity instanceof ServerPlayer _plrSlotItem2
				? _plrSlotItem2.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(1)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
						.m_41720_() == TlotdModItems.FUTURISTIC_CIRCUIT_BOARD_FRAGMENT.get() && outputFits(entity, TlotdModItems.DECODED_RESEARCH_PAPER_FUTURISTIC_CIRCUIT_BOARD.get())) {
			// Requires a circuit board fragment in slot 1. One item is taken from slot 0 and one
			// from slot 1.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slt) {
				((Slot) _slt.get(0)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slt) {
				((Slot) _slt.get(1)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			// Same sound id, source and arguments as every other recipe, so the three recipes
			// sound alike.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("item.nether_wart.plant")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("item.nether_wart.plant")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slt) {
				// The output is DECODED_RESEARCH_PAPER_FUTURISTIC_CIRCUIT_BOARD, matching the item
				// passed to outputFits in this branch's condition.
				ItemStack _setstack = new ItemStack(TlotdModItems.DECODED_RESEARCH_PAPER_FUTURISTIC_CIRCUIT_BOARD.get());
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slt) {
							ItemStack _stk = ((Slot) _slt.get(sltid)).m_7993_();
							if (_stk != null)
								return _stk.m_41613_();
						}
						return 0;
					}
				}.getAmount(3) + 1);
				((Slot) _slt.get(3)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player) {
				// tlotd:futureproof is awarded only by this recipe.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:futureproof"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}

	// Slot 3 takes the decoded paper only while it is empty or already holds that paper.
	private static boolean outputFits(Entity entity, Item output) {
		// Uses the same ServerPlayer, Supplier and Map test as execute; when that test fails, the
		// result depends only on ItemStack.f_41583_.
		ItemStack _stk = entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_;
		// Comparing with == works because each registered item is a single shared instance.
		return _stk.m_41619_() || _stk.m_41720_() == output;
	}
}
