/*
 * Tracks suit oxygen for an entity in tlotd:the_moon or tlotd:space, and the only stored state is
 * the tag of the chest-slot item. While the double OxygenLevel is above zero, survival or
 * adventure players lose 1 per call. The SUFFOCATION effect is also removed, and the remaining
 * percentage is sent as a message and written as the item's second lore line. At zero or below,
 * the player gets an empty-oxygen message, a 60-tick SUFFOCATION effect and any missing criteria
 * of tlotd:out_of_breath. An entity that is not a LivingEntity reads and writes ItemStack.f_41583_
 * in place of a chest item.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModMobEffects;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;

public class SpaceSuitTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:the_moon")) || entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:space"))) {
			// The shown percentage is OxygenLevel / 360, rounded, so 36000 shows as 100% and 18000
			// as 50%. At 1 per call, each displayed percent lasts 360 calls.
			if ((entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("OxygenLevel") > 0) {
				// Two anonymous helpers test the game mode. A ServerPlayer is checked through its
				// own field. A Player seen with m_5776_ true is looked up by profile id on the
				// client connection, and a missing entry gives false. Any other entity gives
				// false. Only a true result drains oxygen, so other modes and non-players keep
				// their level.
				if ((new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
						else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
						return false;
					}
				}.checkGamemode(entity)) || (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE;
						else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.ADVENTURE;
						return false;
					}
				}.checkGamemode(entity))) {
					(entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128347_("OxygenLevel", ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("OxygenLevel")) - 1);
				}
				// Runs on every call with oxygen left, so any suffocation from the empty branch
				// ends as soon as the level is positive again.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(TlotdModMobEffects.SUFFOCATION.get());
				// Sent only when m_5776_ is false, with the percentage worked out as above.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(new TranslatableComponent("display.oxygen_text").getString()
							+ Math.round((entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("OxygenLevel") / 360) + "%"), true);
				// The next steps make sure display holds a Lore list of string tags (NBT type 8)
				// with at least one entry, padding with empty text-component JSON. Entry 0 is then
				// replaced with the translated oxygen heading.
				if ((entity instanceof LivingEntity _livEnt22 ? _livEnt22.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128456_())
					(entity instanceof LivingEntity _livEnt26 ? _livEnt26.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128365_("display", new CompoundTag());
				if ((entity instanceof LivingEntity _livEnt30 ? _livEnt30.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).isEmpty())
					(entity instanceof LivingEntity _livEnt34 ? _livEnt34.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128365_("Lore", new ListTag());
				while ((entity instanceof LivingEntity _livEnt37 ? _livEnt37.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).size() - 1 < 0) {
					(entity instanceof LivingEntity _livEnt41 ? _livEnt41.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).add(StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent(""))));
				}
				(entity instanceof LivingEntity _livEnt44 ? _livEnt44.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).set(0,
						StringTag.m_129297_(
								Component.Serializer.m_130703_(new TextComponent(new TranslatableComponent("lore.space_suit.oxygen").getString()))));
				// The same repair runs again; the list now holds at least the heading, so the loop
				// below adds empty entries only until there are two, and then index 1 can be set.
				if ((entity instanceof LivingEntity _livEnt56 ? _livEnt56.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128456_())
					(entity instanceof LivingEntity _livEnt60 ? _livEnt60.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128365_("display", new CompoundTag());
				if ((entity instanceof LivingEntity _livEnt64 ? _livEnt64.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).isEmpty())
					(entity instanceof LivingEntity _livEnt68 ? _livEnt68.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128365_("Lore", new ListTag());
				// size() - 1 < 1 means fewer than two entries; a list holding only the heading
				// gets exactly one empty entry.
				while ((entity instanceof LivingEntity _livEnt71 ? _livEnt71.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).size() - 1 < 1) {
					(entity instanceof LivingEntity _livEnt75 ? _livEnt75.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).add(StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent(""))));
				}
				(entity instanceof LivingEntity _livEnt78 ? _livEnt78.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128469_("display").m_128437_("Lore", 8).set(1,
						StringTag.m_129297_(Component.Serializer.m_130703_(
								new TextComponent(new TranslatableComponent("lore.space_suit.oxygen2").getString() + Math.round((entity instanceof LivingEntity _livEnt90 ? _livEnt90.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("OxygenLevel") / 360)
										+ "%"))));
			} else {
				// Oxygen is at zero or below here, and the level is no longer lowered.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(new TranslatableComponent("display.oxygen_empty").getString()), true);
				// SUFFOCATION lasts 60 ticks at amplifier 0, with both trailing flags false. The
				// branch runs on each call while empty, so the effect keeps being applied again
				// instead of running out.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(TlotdModMobEffects.SUFFOCATION.get(), 60, 0, false, false));
				if (entity instanceof ServerPlayer _player) {
					// The advancement comes from the server's m_129889_ by id. The criteria listed
					// by m_8219_ are awarded one at a time, and only while m_8193_ on the progress
					// is false.
					Advancement advancement = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:out_of_breath"));
					AdvancementProgress advancementProgress = _player.m_8960_().m_135996_(advancement);
					if (!advancementProgress.m_8193_()) {
						for (String criteria : advancementProgress.m_8219_())
							_player.m_8960_().m_135988_(advancement, criteria);
					}
				}
			}
		}
	}
}
