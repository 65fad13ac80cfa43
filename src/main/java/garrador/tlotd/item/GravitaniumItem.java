/*
 * Defines a bucket of the GRAVITANIUM fluid. It passes Items.f_42446_ to m_41495_ and 1 to
 * m_41487_, sits in the in-development tab, and overrides no behaviour.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModFluids;
import garrador.tlotd.init.TlotdModTabs;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class GravitaniumItem extends BucketItem {
	public GravitaniumItem() {
		super(TlotdModFluids.GRAVITANIUM,
				new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1).m_41497_(Rarity.COMMON)
						.m_41491_(TlotdModTabs.TAB_IN_DEVELOPMENT));
	}
}
