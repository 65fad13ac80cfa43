/*
 * Defines cinnabar crystals, a plain materials-tab item of common rarity that passes 64 to
 * m_41487_ and has no behaviour of its own.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CinnabarCrystalsItem extends Item {
	public CinnabarCrystalsItem() {
		super(new Item.Properties().m_41491_(TlotdModTabs.TAB_MATERIALS).m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
