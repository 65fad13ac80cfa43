package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SpaceSuitHelmetOverlayDisplayOverlayIngameProcedure {
	/**
	 * True while the space suit helmet is on the head; null gives false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == TlotdModItems.SPACE_SUIT_HELMET.get()) {
			return true;
		}
		return false;
	}
}
