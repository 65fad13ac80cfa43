/*
 * Defines copper wire with no behaviour, in the technic tab, passing 64 to m_41487_.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CopperWireItem extends Item {
	public CopperWireItem() {
		super(new Item.Properties().m_41491_(TlotdModTabs.TAB_TECHNIC).m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
