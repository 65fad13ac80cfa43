/*
 * Declares an item with no overrides of its own, built from properties using
 * CreativeModeTab.f_40750_, 1 and Rarity.COMMON.
 */
package garrador.tlotd.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class WhiteFlagItem extends Item {
	public WhiteFlagItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40750_).m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
