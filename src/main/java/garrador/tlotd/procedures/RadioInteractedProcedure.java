/*
 * Handles a player's interaction with a radio block: sneaking retunes the radio, and a plain
 * interaction replays what the current tuning plays. Retuning swaps the block at the position for
 * another radio block and copies over any block-state properties whose names match. The new block
 * depends on the dimension, the block underneath, and which frequency tags are in the world's
 * shared map variables. Each retune or replay then silences nearby record sounds, plays static,
 * and may award advancements before playing a track and showing the frequency on the action bar.
 * All of this happens in a single static method, so the order of the if/else tests decides which
 * case wins.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.network.TlotdModVariables;

import java.util.Map.Entry;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder for the radio interaction logic; nothing is stored between calls, so each call
 * reads the world afresh.
 */
public class RadioInteractedProcedure {
	/**
	 * The double coordinates are turned into block positions by new BlockPos, which floors each
	 * axis, so x = 10.7 and x = -0.5 address block columns 10 and -1. The caller's entity decides
	 * sneaking, dimension, the advancements awarded and who sees the message. The world may be a
	 * client or server level, and each effect below checks which one it has before using
	 * level-specific calls.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before anything is read, because the sneak test and
		// dimension test below dereference the entity unconditionally.
		if (entity == null)
			return;
		// Sneaking selects the retune path, which changes the block. The else-if chain that
		// follows the whole sneaking block only replays audio for an already tuned radio. A
		// non-sneaking interaction on the plain untuned radio matches none of those tests, so it
		// does nothing.
		if (entity.m_6144_()) {
			// A plain radio is the starting point of the tuning cycle. From here the choice is
			// made in this order: the backrooms dimension first, then the block beneath, then the
			// unlocked frequencies.
			if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.RADIO.get()) {
				// The comparison is by identity (==), so it relies on the key factory handing back
				// the same instance for the same registry and location. Inside the dimension named
				// "tlotd:the_backrooms" the radio always goes to the scrambled signal, whatever is
				// below it or unlocked.
				if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:the_backrooms"))) {
					{
						// The position is rebuilt from the raw doubles rather than shared, so each
						// swap block stands alone and the same floored position is used for both
						// the read and the write.
						BlockPos pos = new BlockPos(x, y, z);
						// Swapping starts from the target block's default state and then
						// overwrites properties one by one, so any property the old block lacks
						// keeps its default value.
						BlockState _bs = TlotdModBlocks.RADIO_SIGNAL_SCRAMBLED.get().m_49966_();
						BlockState _bso = world.m_8055_(pos);
						// Every property/value pair of the block currently at the position is
						// walked, so state such as orientation survives the swap wherever both
						// blocks define a property of the same name.
						for (Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							// The matching property is found by name in the new block's state
							// definition, not by object identity, because the two blocks hold
							// distinct property instances. A raw Property type lets the value of
							// unknown type be passed back in below.
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							// Properties the new block does not define come back null and are
							// skipped, so extra state on the old block is dropped.
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									// Setting can fail when both blocks share a property name but
									// the value is not allowed on the new block. The empty catch
									// then leaves that property at the value it already had and
									// carries on with the rest.
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						// Flag 3 combines neighbour notification (1) with sending the change to
						// clients (2), so the swap is seen by other players. It is also visible to
						// the surrounding blocks as a normal block update.
						world.m_7731_(pos, _bs, 3);
					}
					// The sound command is only run on a server level, because only there can the
					// server and its command dispatcher be reached. It runs with permission level
					// 4 from a source placed at the radio, and its output is suppressed so nothing
					// is echoed to chat.
					if (world instanceof ServerLevel _level) {
						// The target selector limits the stop to players within 64 blocks of the
						// radio, and "record" limits it to the record sound category. That
						// category is the one every play call in this method uses, so whatever the
						// radio was playing is cut before the next sound starts.
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("stopsound @a[distance=..64] record"));
					}
					// Static is played first as a tuning noise on every retune, before any track.
					if (world instanceof Level _level) {
						// On the server side a null player argument means no player is excluded,
						// so everyone nearby, including the one interacting, hears the sound.
						// Volume and pitch are both 1.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1);
						} else {
							// On a client level the sound is played locally, only for that client;
							// the final false turns off the delay that would otherwise scale with
							// distance.
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1, false);
						}
					}
					// Only a server-side player holds advancement progress, so client-side calls
					// skip the award entirely.
					if (entity instanceof ServerPlayer _player) {
						// The advancement is fetched by id from the server's advancement list, and
						// the player's progress record for it is read next.
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:radio_star"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						// Progress that is already complete is left alone, which makes repeated
						// retunes harmless for this advancement.
						if (!_ap.m_8193_()) {
							// Every criterion still remaining is granted one by one, which
							// completes the advancement no matter how many criteria it defines.
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					// This second advancement is granted only on this dimension path, in addition
					// to the general radio advancement above.
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:its_just_a_burning_memory"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					// The backrooms track is played after the static, so both sounds start in the
					// same call; the stop command ran before either of them.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:burning_memory")), SoundSource.RECORDS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:burning_memory")), SoundSource.RECORDS, 1, 1, false);
						}
					}
					// The message goes to the action bar (true) rather than chat, and only on the
					// server side. The label comes from the translation key and the frequency text
					// is appended verbatim.
					if (entity instanceof Player _plr && !_plr.f_19853_.m_5776_())
						_plr.m_5661_(new TextComponent(new TranslatableComponent("display.radio_frequency").getString() + "1x10e18 MHz"), (true));
				} else if (!(world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == TlotdModBlocks.GRAVESTONE.get()
						|| world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == TlotdModBlocks.MOSSY_GRAVESTONE.get()
						|| world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == TlotdModBlocks.GRAVESTONE_SATANIC.get()
						|| world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == TlotdModBlocks.GRAVESTONE_SATANIC_ACTIVE.get()
						|| world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == TlotdModBlocks.GRAVESTONE_GERMAN_EMPIRE.get()
						|| world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == TlotdModBlocks.GRAVE_SOIL.get())) {
					// Reached outside the backrooms only when the block below is none of the six
					// gravestone and grave soil blocks listed above; a gravestone below jumps to
					// the final else. A moon rock underneath then outranks any unlocked frequency.
					// Example: with moon rock below and "frequency_1" unlocked, the radio still
					// becomes scrambled.
					if (world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == TlotdModBlocks.MOON_ROCK.get()) {
						{
							// Same property-preserving swap to the scrambled block as in the
							// dimension case; only the reason for choosing it differs.
							BlockPos pos = new BlockPos(x, y, z);
							BlockState _bs = TlotdModBlocks.RADIO_SIGNAL_SCRAMBLED.get().m_49966_();
							BlockState _bso = world.m_8055_(pos);
							for (Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(pos, _bs, 3);
						}
						// As on every retune, nearby record sounds are stopped before the new
						// audio begins.
						if (world instanceof ServerLevel _level) {
							_level.m_142572_().m_129892_().m_82117_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
									("stopsound @a[distance=..64] record"));
						}
						// Static precedes the moon-rock track here exactly as on the other retune
						// paths.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1, false);
							}
						}
						// The general radio advancement is granted here too, but not the
						// dimension-only one.
						if (entity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:radio_star"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
						// The moon-rock case plays its own portal track rather than a station
						// track.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:portal_radio")), SoundSource.RECORDS, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:portal_radio")), SoundSource.RECORDS, 1, 1, false);
							}
						}
						// The displayed frequency matches the one shown in the backrooms case,
						// even though a different track plays.
						if (entity instanceof Player _plr && !_plr.f_19853_.m_5776_())
							_plr.m_5661_(new TextComponent(new TranslatableComponent("display.radio_frequency").getString() + "1x10e18 MHz"), (true));
					} else if (TlotdModVariables.MapVariables.get(world).radio_frequencies.contains("frequency_1")) {
						{
							// Reached when no special case applies and "frequency_1" is among the
							// world's unlocked radio frequencies. The tests go 1, 2, 3, 4 in
							// order, so from the plain radio the lowest unlocked frequency is
							// chosen. Example: with only "frequency_2" and "frequency_4" unlocked,
							// the radio becomes frequency 2.
							BlockPos pos = new BlockPos(x, y, z);
							// The frequency-1 radio block becomes the new tuned state; later plain
							// interactions identify the station from this block alone.
							BlockState _bs = TlotdModBlocks.RADIO_FREQUENCY_1.get().m_49966_();
							BlockState _bso = world.m_8055_(pos);
							for (Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(pos, _bs, 3);
						}
						// The stop comes before the swap's audio but after the block change; both
						// happen in the same call, so players see and hear them together.
						if (world instanceof ServerLevel _level) {
							_level.m_142572_().m_129892_().m_82117_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
									("stopsound @a[distance=..64] record"));
						}
						// Tuning static for the first station.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1, false);
							}
						}
						// The general radio advancement is granted on reaching any station.
						if (entity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:radio_star"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
						// Station one's track is a namespaced mod sound; getValue on the Forge
						// registry resolves it by id.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:fallen_kingdom")), SoundSource.RECORDS, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:fallen_kingdom")), SoundSource.RECORDS, 1, 1, false);
							}
						}
						// Station one reports 97.7 MHz; the same text is reused when the station
						// is replayed without sneaking.
						if (entity instanceof Player _plr && !_plr.f_19853_.m_5776_())
							_plr.m_5661_(new TextComponent(new TranslatableComponent("display.radio_frequency").getString() + "97.7 MHz"), (true));
					} else if (TlotdModVariables.MapVariables.get(world).radio_frequencies.contains("frequency_2")) {
						{
							// Reached only when "frequency_1" is absent and "frequency_2" is
							// present, so station two is the first unlocked one.
							BlockPos pos = new BlockPos(x, y, z);
							// The frequency-2 block is placed in place of the plain radio.
							BlockState _bs = TlotdModBlocks.RADIO_FREQUENCY_2.get().m_49966_();
							BlockState _bso = world.m_8055_(pos);
							for (Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(pos, _bs, 3);
						}
						// Record sounds within 64 blocks are cleared before station two plays.
						if (world instanceof ServerLevel _level) {
							_level.m_142572_().m_129892_().m_82117_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
									("stopsound @a[distance=..64] record"));
						}
						// Static again precedes the station track.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1, false);
							}
						}
						// Same completion of the radio advancement as for every station.
						if (entity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:radio_star"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
						// Station two plays the mod's "uranium_fever" sound.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:uranium_fever")), SoundSource.RECORDS, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:uranium_fever")), SoundSource.RECORDS, 1, 1, false);
							}
						}
						// Station two reports 98.1 MHz.
						if (entity instanceof Player _plr && !_plr.f_19853_.m_5776_())
							_plr.m_5661_(new TextComponent(new TranslatableComponent("display.radio_frequency").getString() + "98.1 MHz"), (true));
					} else if (TlotdModVariables.MapVariables.get(world).radio_frequencies.contains("frequency_3")) {
						{
							// Reached when neither of the first two tags is present but
							// "frequency_3" is.
							BlockPos pos = new BlockPos(x, y, z);
							// Station three's block replaces the plain radio with matching
							// properties carried over.
							BlockState _bs = TlotdModBlocks.RADIO_FREQUENCY_3.get().m_49966_();
							BlockState _bso = world.m_8055_(pos);
							for (Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(pos, _bs, 3);
						}
						// The stop command again silences nearby records before the switch.
						if (world instanceof ServerLevel _level) {
							_level.m_142572_().m_129892_().m_82117_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
									("stopsound @a[distance=..64] record"));
						}
						// Tuning static for station three.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1, false);
							}
						}
						// Radio advancement for station three.
						if (entity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:radio_star"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
						// The id has no namespace, so the ResourceLocation defaults to the
						// "minecraft" namespace and a vanilla music disc sound is looked up.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("music_disc.otherside"))), SoundSource.RECORDS, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("music_disc.otherside"))), SoundSource.RECORDS, 1, 1, false);
							}
						}
						// Station three reports 98.9 MHz.
						if (entity instanceof Player _plr && !_plr.f_19853_.m_5776_())
							_plr.m_5661_(new TextComponent(new TranslatableComponent("display.radio_frequency").getString() + "98.9 MHz"), (true));
					} else if (TlotdModVariables.MapVariables.get(world).radio_frequencies.contains("frequency_4")) {
						{
							// Reached only when "frequency_4" is the sole unlocked tag among the
							// four tested.
							BlockPos pos = new BlockPos(x, y, z);
							// Station four's block is placed.
							BlockState _bs = TlotdModBlocks.RADIO_FREQUENCY_4.get().m_49966_();
							BlockState _bso = world.m_8055_(pos);
							for (Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(pos, _bs, 3);
						}
						// Nearby records stop before station four starts.
						if (world instanceof ServerLevel _level) {
							_level.m_142572_().m_129892_().m_82117_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
									("stopsound @a[distance=..64] record"));
						}
						// Static for station four.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1, false);
							}
						}
						// Radio advancement for station four.
						if (entity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:radio_star"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
						// Again an unnamespaced id, resolving to the vanilla pigstep disc sound.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("music_disc.pigstep"))), SoundSource.RECORDS, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("music_disc.pigstep"))), SoundSource.RECORDS, 1, 1, false);
							}
						}
						// Station four reports 99.4 MHz.
						if (entity instanceof Player _plr && !_plr.f_19853_.m_5776_())
							_plr.m_5661_(new TextComponent(new TranslatableComponent("display.radio_frequency").getString() + "99.4 MHz"), (true));
					} else {
						{
							// With nothing special and no tags unlocked, the swap targets the
							// plain radio block itself. That still resets its properties through
							// the copy loop, but the block type does not change.
							BlockPos pos = new BlockPos(x, y, z);
							BlockState _bs = TlotdModBlocks.RADIO.get().m_49966_();
							BlockState _bso = world.m_8055_(pos);
							for (Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(pos, _bs, 3);
						}
						// Stopping sounds here means an off radio is silent after the static
						// burst.
						if (world instanceof ServerLevel _level) {
							_level.m_142572_().m_129892_().m_82117_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
									("stopsound @a[distance=..64] record"));
						}
						// The off path plays static only; no advancement is granted and no track
						// follows.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1, false);
							}
						}
						// An off radio shows the "display.radio_off" text with no frequency
						// appended.
						if (entity instanceof Player _plr && !_plr.f_19853_.m_5776_())
							_plr.m_5661_(new TextComponent(new TranslatableComponent("display.radio_off").getString()), (true));
					}
				} else {
					{
						// Reached outside the backrooms when the block below is a gravestone,
						// mossy gravestone, one of the satanic or German empire gravestones, or
						// grave soil. Such a radio is always scrambled, regardless of unlocked
						// frequencies or moon rock.
						BlockPos pos = new BlockPos(x, y, z);
						BlockState _bs = TlotdModBlocks.RADIO_SIGNAL_SCRAMBLED.get().m_49966_();
						BlockState _bso = world.m_8055_(pos);
						for (Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(pos, _bs, 3);
					}
					// Stop for the grave case, as in all retunes.
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("stopsound @a[distance=..64] record"));
					}
					// First static for the grave case.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1, false);
						}
					}
					// Radio advancement for the grave case.
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:radio_star"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					// Where the other branches play a track, this branch plays static a second
					// time, so the grave case sounds only of static.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1, false);
						}
					}
					// The grave case shows the same scrambled frequency text as the other
					// scrambled cases.
					if (entity instanceof Player _plr && !_plr.f_19853_.m_5776_())
						_plr.m_5661_(new TextComponent(new TranslatableComponent("display.radio_frequency").getString() + "1x10e18 MHz"), (true));
				}
			} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.RADIO_FREQUENCY_1.get()) {
				// Sneaking on station one moves on to the next unlocked frequency above it,
				// checked 2, 3, 4 in order. "frequency_1" is not checked here, so the cycle never
				// stays on station one. Example: with tags 1 and 3 unlocked, station one goes to
				// station three, and sneaking there then turns the radio off.
				if (TlotdModVariables.MapVariables.get(world).radio_frequencies.contains("frequency_2")) {
					{
						BlockPos pos = new BlockPos(x, y, z);
						// Station two replaces station one, keeping matching properties.
						BlockState _bs = TlotdModBlocks.RADIO_FREQUENCY_2.get().m_49966_();
						BlockState _bso = world.m_8055_(pos);
						for (Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(pos, _bs, 3);
					}
					// The station-one track is stopped here before station two begins.
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("stopsound @a[distance=..64] record"));
					}
					// Static between stations.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1, false);
						}
					}
					// Award attempt repeats on each retune but does nothing once the advancement
					// is complete.
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:radio_star"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					// Station two's track, as when reached from the plain radio.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:uranium_fever")), SoundSource.RECORDS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:uranium_fever")), SoundSource.RECORDS, 1, 1, false);
						}
					}
					// The same 98.1 MHz text as the earlier station-two case.
					if (entity instanceof Player _plr && !_plr.f_19853_.m_5776_())
						_plr.m_5661_(new TextComponent(new TranslatableComponent("display.radio_frequency").getString() + "98.1 MHz"), (true));
				} else if (TlotdModVariables.MapVariables.get(world).radio_frequencies.contains("frequency_3")) {
					{
						// Station one skips to three when "frequency_2" is missing but
						// "frequency_3" is present.
						BlockPos pos = new BlockPos(x, y, z);
						// Station three's block is placed over station one.
						BlockState _bs = TlotdModBlocks.RADIO_FREQUENCY_3.get().m_49966_();
						BlockState _bso = world.m_8055_(pos);
						for (Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(pos, _bs, 3);
					}
					// Records within range are cut before the skip.
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("stopsound @a[distance=..64] record"));
					}
					// Static for the skip to station three.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1, false);
						}
					}
					// Radio advancement check for this transition.
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:radio_star"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					// Vanilla otherside disc for station three.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("music_disc.otherside"))), SoundSource.RECORDS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("music_disc.otherside"))), SoundSource.RECORDS, 1, 1, false);
						}
					}
					// 98.9 MHz as for station three elsewhere.
					if (entity instanceof Player _plr && !_plr.f_19853_.m_5776_())
						_plr.m_5661_(new TextComponent(new TranslatableComponent("display.radio_frequency").getString() + "98.9 MHz"), (true));
				} else if (TlotdModVariables.MapVariables.get(world).radio_frequencies.contains("frequency_4")) {
					{
						// Station one jumps straight to four when only "frequency_4" lies above
						// it.
						BlockPos pos = new BlockPos(x, y, z);
						// Station four's block is placed over station one.
						BlockState _bs = TlotdModBlocks.RADIO_FREQUENCY_4.get().m_49966_();
						BlockState _bso = world.m_8055_(pos);
						for (Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(pos, _bs, 3);
					}
					// Stop before the jump to station four.
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("stopsound @a[distance=..64] record"));
					}
					// Static for the jump.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1, false);
						}
					}
					// Radio advancement check for the jump.
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:radio_star"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					// Vanilla pigstep disc for station four.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("music_disc.pigstep"))), SoundSource.RECORDS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("music_disc.pigstep"))), SoundSource.RECORDS, 1, 1, false);
						}
					}
					// 99.4 MHz for station four.
					if (entity instanceof Player _plr && !_plr.f_19853_.m_5776_())
						_plr.m_5661_(new TextComponent(new TranslatableComponent("display.radio_frequency").getString() + "99.4 MHz"), (true));
				} else {
					{
						// No unlocked frequency above station one, so the cycle wraps to the plain
						// radio, which counts as off.
						BlockPos pos = new BlockPos(x, y, z);
						BlockState _bs = TlotdModBlocks.RADIO.get().m_49966_();
						BlockState _bso = world.m_8055_(pos);
						for (Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(pos, _bs, 3);
					}
					// Stopping records here is what actually silences station one's track when
					// turning off.
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("stopsound @a[distance=..64] record"));
					}
					// A short static burst is the only sound of switching off.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1, false);
						}
					}
					// Off message, with no advancement on this path.
					if (entity instanceof Player _plr && !_plr.f_19853_.m_5776_())
						_plr.m_5661_(new TextComponent(new TranslatableComponent("display.radio_off").getString()), (true));
				}
			} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.RADIO_FREQUENCY_2.get()) {
				// From station two only frequencies 3 and 4 are considered, so the cycle moves
				// strictly upward before wrapping to off.
				if (TlotdModVariables.MapVariables.get(world).radio_frequencies.contains("frequency_3")) {
					{
						BlockPos pos = new BlockPos(x, y, z);
						// Station three replaces station two.
						BlockState _bs = TlotdModBlocks.RADIO_FREQUENCY_3.get().m_49966_();
						BlockState _bso = world.m_8055_(pos);
						for (Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(pos, _bs, 3);
					}
					// Stop station two's audio.
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("stopsound @a[distance=..64] record"));
					}
					// Static before station three.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1, false);
						}
					}
					// Radio advancement check.
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:radio_star"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					// Otherside disc for station three.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("music_disc.otherside"))), SoundSource.RECORDS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("music_disc.otherside"))), SoundSource.RECORDS, 1, 1, false);
						}
					}
					// 98.9 MHz.
					if (entity instanceof Player _plr && !_plr.f_19853_.m_5776_())
						_plr.m_5661_(new TextComponent(new TranslatableComponent("display.radio_frequency").getString() + "98.9 MHz"), (true));
				} else if (TlotdModVariables.MapVariables.get(world).radio_frequencies.contains("frequency_4")) {
					{
						// Station two skips to four when "frequency_3" is not unlocked.
						BlockPos pos = new BlockPos(x, y, z);
						// Station four's block over station two.
						BlockState _bs = TlotdModBlocks.RADIO_FREQUENCY_4.get().m_49966_();
						BlockState _bso = world.m_8055_(pos);
						for (Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(pos, _bs, 3);
					}
					// Stop before station four.
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("stopsound @a[distance=..64] record"));
					}
					// Static before station four.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1, false);
						}
					}
					// Radio advancement check.
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:radio_star"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					// Pigstep disc for station four.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("music_disc.pigstep"))), SoundSource.RECORDS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("music_disc.pigstep"))), SoundSource.RECORDS, 1, 1, false);
						}
					}
					// 99.4 MHz.
					if (entity instanceof Player _plr && !_plr.f_19853_.m_5776_())
						_plr.m_5661_(new TextComponent(new TranslatableComponent("display.radio_frequency").getString() + "99.4 MHz"), (true));
				} else {
					{
						// With neither 3 nor 4 unlocked, station two wraps to the plain, off
						// radio.
						BlockPos pos = new BlockPos(x, y, z);
						BlockState _bs = TlotdModBlocks.RADIO.get().m_49966_();
						BlockState _bso = world.m_8055_(pos);
						for (Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(pos, _bs, 3);
					}
					// Stop station two's track on switching off.
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("stopsound @a[distance=..64] record"));
					}
					// Off static.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1, false);
						}
					}
					// Off message from station two.
					if (entity instanceof Player _plr && !_plr.f_19853_.m_5776_())
						_plr.m_5661_(new TextComponent(new TranslatableComponent("display.radio_off").getString()), (true));
				}
			} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.RADIO_FREQUENCY_3.get()) {
				// Station three can only advance to four; otherwise it turns off.
				if (TlotdModVariables.MapVariables.get(world).radio_frequencies.contains("frequency_4")) {
					{
						BlockPos pos = new BlockPos(x, y, z);
						// Station four's block over station three.
						BlockState _bs = TlotdModBlocks.RADIO_FREQUENCY_4.get().m_49966_();
						BlockState _bso = world.m_8055_(pos);
						for (Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(pos, _bs, 3);
					}
					// Stop station three's track.
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("stopsound @a[distance=..64] record"));
					}
					// Static before station four.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1, false);
						}
					}
					// Radio advancement check.
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:radio_star"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					// Pigstep disc for station four.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("music_disc.pigstep"))), SoundSource.RECORDS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("music_disc.pigstep"))), SoundSource.RECORDS, 1, 1, false);
						}
					}
					// 99.4 MHz.
					if (entity instanceof Player _plr && !_plr.f_19853_.m_5776_())
						_plr.m_5661_(new TextComponent(new TranslatableComponent("display.radio_frequency").getString() + "99.4 MHz"), (true));
				} else {
					{
						// Without "frequency_4", station three wraps to the off radio.
						BlockPos pos = new BlockPos(x, y, z);
						BlockState _bs = TlotdModBlocks.RADIO.get().m_49966_();
						BlockState _bso = world.m_8055_(pos);
						for (Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(pos, _bs, 3);
					}
					// Stop on switching off from station three.
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("stopsound @a[distance=..64] record"));
					}
					// Off static.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1, false);
						}
					}
					// Off message from station three.
					if (entity instanceof Player _plr && !_plr.f_19853_.m_5776_())
						_plr.m_5661_(new TextComponent(new TranslatableComponent("display.radio_off").getString()), (true));
				}
			} else {
				{
					// Catch-all for sneaking on any block not tested above, which includes station
					// four and the scrambled radio; both turn off here, so four is the last
					// station before the wrap. The same swap would also place a plain radio over
					// any other block found at the position.
					BlockPos pos = new BlockPos(x, y, z);
					BlockState _bs = TlotdModBlocks.RADIO.get().m_49966_();
					BlockState _bso = world.m_8055_(pos);
					for (Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(pos, _bs, 3);
				}
				// Stopping records ends whatever station four or the scrambled radio was playing.
				if (world instanceof ServerLevel _level) {
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							("stopsound @a[distance=..64] record"));
				}
				// Off static for the catch-all.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1, false);
					}
				}
				// Off message for the catch-all.
				if (entity instanceof Player _plr && !_plr.f_19853_.m_5776_())
					_plr.m_5661_(new TextComponent(new TranslatableComponent("display.radio_off").getString()), (true));
			}
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.RADIO_FREQUENCY_1.get()) {
			// Non-sneaking on station one leaves the block unchanged and restarts its audio: stop,
			// static, then the track. Unlocked tags are not consulted, so a tuned radio keeps
			// playing even if its tag is later missing.
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("stopsound @a[distance=..64] record"));
			}
			// Replay static for station one.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1, false);
				}
			}
			// The radio advancement can also be earned just by replaying a tuned radio.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:radio_star"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// Station one's track replays from the start.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:fallen_kingdom")), SoundSource.RECORDS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:fallen_kingdom")), SoundSource.RECORDS, 1, 1, false);
				}
			}
			// The frequency is shown again on each replay.
			if (entity instanceof Player _plr && !_plr.f_19853_.m_5776_())
				_plr.m_5661_(new TextComponent(new TranslatableComponent("display.radio_frequency").getString() + "97.7 MHz"), (true));
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.RADIO_FREQUENCY_2.get()) {
			// Replay path for station two, same order of steps as station one.
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("stopsound @a[distance=..64] record"));
			}
			// Replay static for station two.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1, false);
				}
			}
			// Radio advancement check on replay.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:radio_star"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// Station two's track replays.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:uranium_fever")), SoundSource.RECORDS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:uranium_fever")), SoundSource.RECORDS, 1, 1, false);
				}
			}
			// 98.1 MHz on replay.
			if (entity instanceof Player _plr && !_plr.f_19853_.m_5776_())
				_plr.m_5661_(new TextComponent(new TranslatableComponent("display.radio_frequency").getString() + "98.1 MHz"), (true));
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.RADIO_FREQUENCY_3.get()) {
			// Replay path for station three.
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("stopsound @a[distance=..64] record"));
			}
			// Replay static for station three.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1, false);
				}
			}
			// Radio advancement check on replay.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:radio_star"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// Otherside disc replays, resolved in the minecraft namespace.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("music_disc.otherside")), SoundSource.RECORDS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("music_disc.otherside")), SoundSource.RECORDS, 1, 1, false);
				}
			}
			// 98.9 MHz on replay.
			if (entity instanceof Player _plr && !_plr.f_19853_.m_5776_())
				_plr.m_5661_(new TextComponent(new TranslatableComponent("display.radio_frequency").getString() + "98.9 MHz"), (true));
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.RADIO_FREQUENCY_4.get()) {
			// Replay path for station four.
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("stopsound @a[distance=..64] record"));
			}
			// Replay static for station four.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1, false);
				}
			}
			// Radio advancement check on replay.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:radio_star"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// Pigstep disc replays.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("music_disc.pigstep")), SoundSource.RECORDS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("music_disc.pigstep")), SoundSource.RECORDS, 1, 1, false);
				}
			}
			// 99.4 MHz on replay.
			if (entity instanceof Player _plr && !_plr.f_19853_.m_5776_())
				_plr.m_5661_(new TextComponent(new TranslatableComponent("display.radio_frequency").getString() + "99.4 MHz"), (true));
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.RADIO_SIGNAL_SCRAMBLED.get()) {
			// Replaying a scrambled radio recomputes which scrambled audio to use from where the
			// radio is now, not from why it was scrambled. Example: a radio scrambled by a
			// gravestone that is later moved onto moon rock plays the portal track.
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("stopsound @a[distance=..64] record"));
			}
			// Replay static for the scrambled radio.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:radio_static")), SoundSource.RECORDS, 1, 1, false);
				}
			}
			// Radio advancement check for the scrambled replay.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:radio_star"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// In the backrooms dimension the burning memory track plays and its advancement is
			// granted, as on the sneaking path.
			if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:the_backrooms"))) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:burning_memory")), SoundSource.RECORDS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:burning_memory")), SoundSource.RECORDS, 1, 1, false);
					}
				}
				// Replaying in that dimension completes the dimension advancement too, so it can
				// be earned without retuning.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:its_just_a_burning_memory"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			} else if (world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == TlotdModBlocks.MOON_ROCK.get()) {
				// The moon rock test here does not look for gravestones, and it runs only outside
				// the backrooms. If neither test matches, only the static from above is heard.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:portal_radio")), SoundSource.RECORDS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:portal_radio")), SoundSource.RECORDS, 1, 1, false);
					}
				}
			}
			// The scrambled frequency text is shown on every scrambled replay, including when only
			// static played.
			if (entity instanceof Player _plr && !_plr.f_19853_.m_5776_())
				_plr.m_5661_(new TextComponent(new TranslatableComponent("display.radio_frequency").getString() + "1x10e18 MHz"), (true));
		}
	}
}
