/*
 * Defines a music-disc fragment, a common miscellaneous-tab item whose m_6164_ returns EAT. It
 * also extends the tooltip with one line naming the disc.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModTabs;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class DiscFragmentCallToArmsItem extends Item {
	public DiscFragmentCallToArmsItem() {
		super(new Item.Properties().m_41491_(TlotdModTabs.TAB_MISCELLANEOUS).m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The line is added after any lines from super, and its § code sets the colour. The text
		// is constant and reads nothing from the stack, world or flag.
		list.add(new TextComponent("§7Music Disc - Call to Arms"));
	}
}
