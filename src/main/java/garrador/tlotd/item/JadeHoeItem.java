/*
 * Creates a hoe on an anonymous Tier with fixed numbers and an Ingredient built from one jade
 * stack. The constructor passes 0 and 0.0F as the hoe's own extra values. On the client, m_5812_
 * returns true for every stack.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.init.TlotdModTabs;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class JadeHoeItem extends HoeItem {
	public JadeHoeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2000;
			}

			public float m_6624_() {
				return 11.0F;
			}

			public float m_6631_() {
				return 0.0F;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 12;
			}

			public Ingredient m_6282_() {
				// JADE.get() runs on each call, so the registry object must already hold its value
				// when this is invoked.
				return Ingredient.m_43927_(new ItemStack[]{new ItemStack(TlotdModItems.JADE.get())});
			}
		}, 0, 0.0F, new Item.Properties().m_41491_(TlotdModTabs.TAB_WEAPONS_AND_TOOLS));
	}

	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
