/*
 * Declares an item with no overrides of its own, built from properties using
 * TlotdModTabs.TAB_MAGIC, 64 and Rarity.COMMON.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class WhisprootBarkItem extends Item {
	public WhisprootBarkItem() {
		super(new Item.Properties().m_41491_(TlotdModTabs.TAB_MAGIC).m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
