// Stand-in for net.minecraft.world.item.enchantment.EnchantmentCategory (Minecraft 1.18.2), not the real enum.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
	WEAPON, BOW, VANISHABLE
}
