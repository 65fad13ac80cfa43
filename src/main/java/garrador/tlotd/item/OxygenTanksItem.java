package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class OxygenTanksItem extends Item {
	public OxygenTanksItem() {
		// Plain item with no behaviour of its own. The stack argument is 1.
		super(new Item.Properties().m_41491_(TlotdModTabs.TAB_TECHNIC).m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
