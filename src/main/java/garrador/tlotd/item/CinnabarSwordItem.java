/*
 * Defines the cinnabar sword from an anonymous Tier whose first five methods return fixed values
 * (2500, 11, 5, 5 and 12). The sixth builds a cinnabar-ingot ingredient on each call. The
 * SwordItem constructor then receives 3 and -2.4 and the weapons-and-tools tab.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.init.TlotdModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class CinnabarSwordItem extends SwordItem {
	public CinnabarSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2500;
			}

			public float m_6624_() {
				return 11f;
			}

			public float m_6631_() {
				return 5f;
			}

			public int m_6604_() {
				return 5;
			}

			public int m_6601_() {
				return 12;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(TlotdModItems.CINNABAR_INGOT.get()));
			}
		}, 3, -2.4f, new Item.Properties().m_41491_(TlotdModTabs.TAB_WEAPONS_AND_TOOLS));
	}
}
