/*
 * Hoe on an anonymous Tier that raises the Jade hoe's 2000 and 4 to 2500 and 5 and keeps 11.0F,
 * 0.0F and 12. It passes 0 and 0.0F to HoeItem and adds no other behaviour.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.init.TlotdModTabs;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class JurassolithHoeItem extends HoeItem {
	public JurassolithHoeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2500;
			}

			public float m_6624_() {
				return 11.0F;
			}

			public float m_6631_() {
				return 0.0F;
			}

			public int m_6604_() {
				return 5;
			}

			public int m_6601_() {
				return 12;
			}

			public Ingredient m_6282_() {
				// Matches either of two stacks, the ingot or JURASSOLITH; both registry objects
				// are read on every call.
				return Ingredient.m_43927_(new ItemStack[]{new ItemStack(TlotdModItems.JURASSOLITH_INGOT.get()), new ItemStack(TlotdModItems.JURASSOLITH.get())});
			}
		}, 0, 0.0F, new Item.Properties().m_41491_(TlotdModTabs.TAB_WEAPONS_AND_TOOLS));
	}
}
