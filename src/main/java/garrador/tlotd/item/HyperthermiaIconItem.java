/*
 * Builds a common item with no added behaviour; it passes null to m_41491_ where the other items
 * pass a tab.
 */
package garrador.tlotd.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HyperthermiaIconItem extends Item {
	public HyperthermiaIconItem() {
		super(new Item.Properties().m_41491_(null).m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
