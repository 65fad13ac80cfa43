/*
 * Gives a living entity a short radiation effect unless it wears all three HEV pieces (boots,
 * leggings and chestplate); the helmet slot is never checked.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.init.TlotdModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ApplyRadiationProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If any one of the three slots holds something else, the effect is applied. A non-living
		// entity reads as empty stacks, but the final pattern test keeps it out.
		if ((TlotdModItems.HEV_SUIT_BOOTS.get() != (entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
				.m_41720_()
				|| TlotdModItems.HEV_SUIT_LEGGINGS.get() != (entity instanceof LivingEntity livingEntity
						? livingEntity.m_6844_(EquipmentSlot.LEGS)
						: ItemStack.f_41583_).m_41720_()
				|| TlotdModItems.HEV_SUIT_CHESTPLATE.get() != (entity instanceof LivingEntity livingEntity
						? livingEntity.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_).m_41720_())
				&& entity instanceof LivingEntity livingEntity) {
			// The effect lasts 10 ticks at amplifier 0, so it fades unless this runs again within
			// that time.
			livingEntity.m_7292_(new MobEffectInstance(TlotdModMobEffects.RADIATION.get(), 10, 0, (true), (true)));
		}
	}
}
