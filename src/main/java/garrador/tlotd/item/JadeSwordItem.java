/*
 * Sword on the Jade hoe's tier numbers, except that m_6631_ is 4.0F here instead of 0.0F. The
 * constructor adds 3 and -2.4F as the sword's own values. On the client, m_5812_ returns true for
 * every stack.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.init.TlotdModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class JadeSwordItem extends SwordItem {
	public JadeSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2000;
			}

			public float m_6624_() {
				return 11.0F;
			}

			public float m_6631_() {
				return 4.0F;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 12;
			}

			public Ingredient m_6282_() {
				// Reads JADE.get() on each call, so the registry object must be populated before
				// this runs.
				return Ingredient.m_43927_(new ItemStack[]{new ItemStack(TlotdModItems.JADE.get())});
			}
		}, 3, -2.4F, new Item.Properties().m_41491_(TlotdModTabs.TAB_WEAPONS_AND_TOOLS));
	}

	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
