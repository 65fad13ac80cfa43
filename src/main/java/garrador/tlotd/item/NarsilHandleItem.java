/*
 * Defines a sword item in the weapons-and-tools tab whose tier is an anonymous Tier built fresh
 * for each instance.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class NarsilHandleItem extends SwordItem {
	public NarsilHandleItem() {
		// Every int method of this tier returns 0, the float ones return 2f and -1f, and its
		// ingredient is Ingredient.f_43901_; 3 and -2.4f go to SwordItem alongside it.
		super(new Tier() {
			public int m_6609_() {
				return 0;
			}

			public float m_6624_() {
				return 2f;
			}

			public float m_6631_() {
				return -1f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 0;
			}

			public Ingredient m_6282_() {
				return Ingredient.f_43901_;
			}
		}, 3, -2.4f, new Item.Properties().m_41491_(TlotdModTabs.TAB_WEAPONS_AND_TOOLS));
	}
}
