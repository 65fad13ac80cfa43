// Stand-in for net.minecraft.world.item.enchantment.EnchantmentHelper (Minecraft 1.18.2), not the real class.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		if (stack.m_41619_())
			return 0;
		ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
		for (Tag t : stack.m_41785_()) {
			CompoundTag tag = (CompoundTag) t;
			// Built with the constructor; Minecraft uses tryParse and skips unparsable ids.
			if (id != null && id.equals(new ResourceLocation(tag.m_128461_("id"))))
				return Math.max(0, Math.min(255, tag.m_128451_("lvl")));
		}
		return 0;
	}
}
