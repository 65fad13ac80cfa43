/*
 * Defines a plain item in the TAB_TECHNIC tab whose own code only reports the EAT use animation
 * and appends a fixed three-line tooltip.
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

public class ModernElevatorUpgradeItem extends Item {
	public ModernElevatorUpgradeItem() {
		super(new Item.Properties().m_41491_(TlotdModTabs.TAB_TECHNIC).m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(new TextComponent("\u00A77Right-Click on a"));
		list.add(new TextComponent("\u00A77mining elevator to upgrade"));
		list.add(new TextComponent("\u00A77it to a modern elevator."));
	}
}
