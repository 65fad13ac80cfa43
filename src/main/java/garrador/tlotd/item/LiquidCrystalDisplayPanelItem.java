/*
 * Builds a common item in the technic tab, with 64 passed to m_41487_; its single override reports
 * the EAT use animation.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;

public class LiquidCrystalDisplayPanelItem extends Item {
	public LiquidCrystalDisplayPanelItem() {
		super(new Item.Properties().m_41491_(TlotdModTabs.TAB_TECHNIC).m_41487_(64).m_41497_(Rarity.COMMON));
	}

	/**
	 * Returns EAT for every stack, ignoring the argument.
	 */
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}
}
