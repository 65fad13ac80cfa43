/*
 * Writes a random result into the first Lore line of the stack an entity holds, then plays a sound
 * and makes a call on Player entities. A single stack in the tlotd:coins item tag gets a heads or
 * tails translation. The items TlotdModItems.D_4, D_6, D_8, D_10, D_12 and D_20 get a number drawn
 * with a lower bound of 1 and an upper bound equal to the item's suffix. Coin results play
 * tlotd:coin_flip and dice results play tlotd:dice_roll at the given coordinates. The held stack
 * is fetched again from the entity for every read and write instead of being kept in a local.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModItems;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ChanceProcedureProcedure {
	/**
	 * Takes the entity whose held stack is rolled and the position for the sound; a null entity
	 * returns at once. Only the first matching branch runs, so a stack that passes the coin test
	 * is never compared with the D_ items, and a stack that matches nothing is left untouched with
	 * no sound.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the coin branch assigns this, and it is only ever compared with 0.
		double randint = 0;
		// Coin test: m_41613_ must give exactly 1 and the stack must carry the tlotd:coins tag, so
		// a coin stack of any other size falls through to the item comparisons below. A non-living
		// entity is checked against ItemStack.f_41583_ instead.
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_).m_41613_() == 1
				&& (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("tlotd:coins")))) {
			// A fresh Random is passed to Mth.m_14072_ with bounds 0 and 1; a result of 0 selects
			// heads and any other value selects tails.
			randint = Mth.m_14072_(new Random(), 0, 1);
			if (randint == 0) {
				// If the display compound tests true under m_128456_, a new CompoundTag is stored
				// under "display", so the Lore work below goes into a compound held in the stack's
				// tag.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128456_()) {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128365_("display", new CompoundTag());
				}
				// Likewise, an empty Lore list read back is replaced by a new ListTag stored under
				// "Lore", so the adds and the set below work on a list that lives in the stack's
				// tag.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).isEmpty()) {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128365_("Lore", new ListTag());
				}
				// Pads Lore until it has at least one entry, so that set(0, ...) has an index to
				// replace. For an empty list the size is 0 and 0 - 1 is below 0, so one empty text
				// entry is added; the size becomes 1 and the loop stops. An existing first Lore
				// line is overwritten with the heads text, and any later lines are kept.
				while ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).size() - 1 < 0) {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8)
							.add(StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent(""))));
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).set(0,
						StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent("\u00A77" + new TranslatableComponent("item.tlotd.coin_flip.heads").getString()))));
			} else {
				// The tails path repeats the display, Lore and padding steps; only the translation
				// key item.tlotd.coin_flip.tails differs in the line written.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128456_()) {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128365_("display", new CompoundTag());
				}
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).isEmpty()) {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128365_("Lore", new ListTag());
				}
				while ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).size() - 1 < 0) {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8)
							.add(StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent(""))));
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).set(0,
						StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent("\u00A77" + new TranslatableComponent("item.tlotd.coin_flip.tails").getString()))));
			}
			// The sound needs a Level. When m_5776_ is false, m_5594_ is called with null and a
			// BlockPos built from x, y, z; otherwise m_7785_ is given the raw doubles and false.
			// Both calls use SoundSource.PLAYERS with 1 and 1 as the float arguments.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The sound event is looked up by name in ForgeRegistries.SOUND_EVENTS on
					// every call.
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:coin_flip")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:coin_flip")), SoundSource.PLAYERS, 1, 1,
							false);
				}
			}
			// Only Player entities get this call, made with the item read by m_41720_ from the
			// held stack and the value 10; each of the seven branches makes it once.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41720_(), 10);
		} else if ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41720_() == TlotdModItems.D_4.get()) {
			// The D_4 branch is reached only when the coin test failed and the held item is
			// TlotdModItems.D_4 by identity; it prepares display and Lore the same way as the coin
			// path.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128456_()) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128365_("display", new CompoundTag());
			}
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).isEmpty()) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128365_("Lore", new ListTag());
			}
			while ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).size() - 1 < 0) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8)
						.add(StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent(""))));
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).set(0,
					StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent("\u00A77" + Mth.m_14072_(new Random(), 1, 4)))));
			// The dice branches share one sound, tlotd:dice_roll, with the same Level, m_5776_ and
			// volume handling as the coin sound.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:dice_roll")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:dice_roll")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// Same Player call with 10 as in the coin branch.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_).m_41720_(), 10);
		} else if ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21205_() : ItemStack.f_41583_).m_41720_() == TlotdModItems.D_6.get()) {
			// D_6 branch: identical steps to D_4, with 6 as the upper bound of the draw written
			// below.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128456_()) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128365_("display", new CompoundTag());
			}
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).isEmpty()) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128365_("Lore", new ListTag());
			}
			// Ensures Lore has an entry 0 before it is overwritten with the new draw.
			while ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).size() - 1 < 0) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8)
						.add(StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent(""))));
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).set(0,
					StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent("\u00A77" + Mth.m_14072_(new Random(), 1, 6)))));
			// The sound comes after the Lore write, as in the D_4 branch.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:dice_roll")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:dice_roll")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21205_() : ItemStack.f_41583_).m_41720_(), 10);
		} else if ((entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21205_() : ItemStack.f_41583_).m_41720_() == TlotdModItems.D_8.get()) {
			// The D_8 branch plays the sound and makes the Player call before writing Lore, the
			// reverse of the order in the other branches. The held stack is fetched again
			// afterwards, and the written number uses bounds 1 and 8.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:dice_roll")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:dice_roll")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21205_() : ItemStack.f_41583_).m_41720_(), 10);
			// Display and Lore preparation matches the other branches, even though it follows the
			// sound here.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128456_()) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128365_("display", new CompoundTag());
			}
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).isEmpty()) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128365_("Lore", new ListTag());
			}
			while ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).size() - 1 < 0) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8)
						.add(StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent(""))));
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).set(0,
					StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent("\u00A77" + Mth.m_14072_(new Random(), 1, 8)))));
		} else if ((entity instanceof LivingEntity _livEnt13 ? _livEnt13.m_21205_() : ItemStack.f_41583_).m_41720_() == TlotdModItems.D_10.get()) {
			// D_10 branch: same Lore steps, with the number drawn between bounds 1 and 10.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128456_()) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128365_("display", new CompoundTag());
			}
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).isEmpty()) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128365_("Lore", new ListTag());
			}
			while ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).size() - 1 < 0) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8)
						.add(StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent(""))));
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).set(0,
					StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent("\u00A77" + Mth.m_14072_(new Random(), 1, 10)))));
			// The sound and the Player call follow the write, as in D_4 and D_6.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:dice_roll")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:dice_roll")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21205_() : ItemStack.f_41583_).m_41720_(), 10);
		} else if ((entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21205_() : ItemStack.f_41583_).m_41720_() == TlotdModItems.D_12.get()) {
			// D_12 branch: the draw uses bounds 1 and 12, and the rest mirrors D_10.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128456_()) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128365_("display", new CompoundTag());
			}
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).isEmpty()) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128365_("Lore", new ListTag());
			}
			while ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).size() - 1 < 0) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8)
						.add(StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent(""))));
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).set(0,
					StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent("\u00A77" + Mth.m_14072_(new Random(), 1, 12)))));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:dice_roll")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:dice_roll")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt18 ? _livEnt18.m_21205_() : ItemStack.f_41583_).m_41720_(), 10);
		} else if ((entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21205_() : ItemStack.f_41583_).m_41720_() == TlotdModItems.D_20.get()) {
			// D_20 is the last check; a held item matching none of the branches gets no Lore
			// change, no sound and no Player call.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128456_()) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128365_("display", new CompoundTag());
			}
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).isEmpty()) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128365_("Lore", new ListTag());
			}
			while ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).size() - 1 < 0) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8)
						.add(StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent(""))));
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).set(0,
					StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent("\u00A77" + Mth.m_14072_(new Random(), 1, 20)))));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:dice_roll")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:dice_roll")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// Last step of the D_20 branch: the Player call with the held item and 10.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_21205_() : ItemStack.f_41583_).m_41720_(), 10);
		}
	}
}
