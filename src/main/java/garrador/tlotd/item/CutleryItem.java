/*
 * Defines cutlery with no behaviour, in the miscellaneous tab, passing 1 to m_41487_ and using
 * common rarity.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CutleryItem extends Item {
	public CutleryItem() {
		super(new Item.Properties().m_41491_(TlotdModTabs.TAB_MISCELLANEOUS).m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
