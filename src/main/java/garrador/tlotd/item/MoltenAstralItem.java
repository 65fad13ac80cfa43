/*
 * Defines a bucket item holding TlotdModFluids.MOLTEN_ASTRAL, listed in the in-development tab.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModFluids;
import garrador.tlotd.init.TlotdModTabs;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class MoltenAstralItem extends BucketItem {
	public MoltenAstralItem() {
		// Same Items.f_42446_, 1 and tab as the other molten buckets; this is the only one of them
		// that passes Rarity.RARE.
		super(TlotdModFluids.MOLTEN_ASTRAL, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1).m_41497_(Rarity.RARE).m_41491_(TlotdModTabs.TAB_IN_DEVELOPMENT));
	}
}
