/*
 * Defines a fancy steel tool rod, a common materials-tab item passing 64 to m_41487_; its only
 * override makes m_6164_ return EAT.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;

public class FancySteelToolRodItem extends Item {
	public FancySteelToolRodItem() {
		super(new Item.Properties().m_41491_(TlotdModTabs.TAB_MATERIALS).m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}
}
