/*
 * Defines a rare item in the magic tab whose only behaviour is the EAT use animation and two grey
 * tooltip lines.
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

public class IngredientsSuperhumanAbilitiesItem extends Item {
	public IngredientsSuperhumanAbilitiesItem() {
		super(new Item.Properties().m_41491_(TlotdModTabs.TAB_MAGIC).m_41487_(64).m_41497_(Rarity.RARE));
	}

	/**
	 * Returns EAT regardless of the stack passed in.
	 */
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	/**
	 * Calling super first keeps the inherited lines above the two added ones; the §7 prefix
	 * colours each added line grey.
	 */
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(new TextComponent("§7For the Potion that grants"));
		list.add(new TextComponent("§7Superhuman Abilities"));
	}
}
