/*
 * Shows a player a height reading against sea level, but only while the chest, legs and feet slots
 * hold the three HEV suit pieces. The dimension key picks the formula: the_depths, the_moon and
 * Level.f_46429_ each have their own, and any other dimension measures from y = 63. The text is a
 * rounded number plus a translated above or below suffix, sent through m_5661_ with true, and only
 * where m_5776_ is false.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModItems;

import net.minecraft.core.Registry;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DepthDisplayProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each slot read falls back to ItemStack.f_41583_ for a non-living entity, which lets all
		// three comparisons sit in one expression.
		if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == TlotdModItems.HEV_SUIT_CHESTPLATE.get() && (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == TlotdModItems.HEV_SUIT_LEGGINGS.get()
				&& (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == TlotdModItems.HEV_SUIT_BOOTS.get()) {
			if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:the_depths"))) {
				// In the_depths the reading is 1255 minus y, so y = 40 shows 1215 below sea level.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(Math.round(1255 - entity.m_20186_()) + new TranslatableComponent("display.below_sea_level").getString()), true);
			} else if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:the_moon"))) {
				// On the_moon, y is added to 3.844e8, so y = 100 rounds to 384000100 above sea
				// level.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(Math.round(entity.m_20186_() + 3.844e8) + new TranslatableComponent("display.above_sea_level").getString()), true);
			} else if (entity.f_19853_.m_46472_() == Level.f_46429_) {
				// Here y is ignored and the fixed text 666 is shown with the below suffix.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("666" + new TranslatableComponent("display.below_sea_level").getString()), true);
			} else if (entity.m_20186_() >= 63) {
				// In any other dimension, y = 63 counts as sea level, so y = 80 reads 17 above.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(Math.round(entity.m_20186_() - 63) + new TranslatableComponent("display.above_sea_level").getString()), true);
			} else {
				// Below 63 the subtraction is reversed so the number stays positive; y = 50.4
				// gives 12.6, which rounds to 13 below.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(Math.round(63 - entity.m_20186_()) + new TranslatableComponent("display.below_sea_level").getString()), true);
			}
		}
	}
}
