/*
 * Defines a rare globus cruciger in the armor-and-equipment tab, passing 1 to m_41487_ and adding
 * no behaviour.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GlobusCrucigerItem extends Item {
	public GlobusCrucigerItem() {
		super(new Item.Properties().m_41491_(TlotdModTabs.TAB_ARMOR_AND_EQIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}
}
