/*
 * Defines a bucket item holding TlotdModFluids.MOLTEN_CINNABAR, listed in the in-development tab.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModFluids;
import garrador.tlotd.init.TlotdModTabs;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class MoltenCinnabarItem extends BucketItem {
	public MoltenCinnabarItem() {
		// The molten bucket classes share Items.f_42446_, 1 and this tab, and vary only in fluid
		// field and rarity, here Rarity.COMMON.
		super(TlotdModFluids.MOLTEN_CINNABAR, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1).m_41497_(Rarity.COMMON).m_41491_(TlotdModTabs.TAB_IN_DEVELOPMENT));
	}
}
