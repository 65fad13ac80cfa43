/*
 * Defines extraterrestrial research papers, an uncommon miscellaneous-tab item passing 64 to
 * m_41487_; its only override makes m_6164_ return EAT.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;

public class ExtraterrestrialResearchPapersItem extends Item {
	public ExtraterrestrialResearchPapersItem() {
		super(new Item.Properties().m_41491_(TlotdModTabs.TAB_MISCELLANEOUS).m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}
}
