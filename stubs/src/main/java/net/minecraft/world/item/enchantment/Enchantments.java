// Stand-in for net.minecraft.world.item.enchantment.Enchantments (Minecraft 1.18.2), not the real class:
// only the vanilla enchantments the mod names.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
	public static final Enchantment f_44963_ = register("vanishing_curse", EnchantmentCategory.VANISHABLE);

	private static Enchantment register(String id, EnchantmentCategory category) {
		// A bare Enchantment, not Minecraft's own subclass for each.
		Enchantment e = new Enchantment(Enchantment.Rarity.VERY_RARE, category, EquipmentSlot.values()) {
		};
		ForgeRegistries.ENCHANTMENTS.register(e.setRegistryName(new ResourceLocation(id)));
		return e;
	}

	public static final Enchantment f_44952_ = register("infinity", EnchantmentCategory.BOW);
}
