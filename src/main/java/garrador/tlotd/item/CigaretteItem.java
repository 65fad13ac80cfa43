/*
 * Defines a cigarette item whose properties attach a FoodProperties built with two zero numeric
 * values, so using it goes through the superclass consumption path. The overrides return BOW as
 * the use animation and a constant 20 from m_8105_, and append one fixed coloured tooltip line.
 * After the superclass has handled the stack, control passes to SmokeCigaretteProcedure.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModTabs;
import garrador.tlotd.procedures.SmokeCigaretteProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class CigaretteItem extends Item {
	public CigaretteItem() {
		super(new Item.Properties().m_41491_(TlotdModTabs.TAB_MISCELLANEOUS).m_41503_(3).m_41497_(Rarity.COMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 20;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(new TextComponent("§cWither (0:03)"));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		// The procedure receives only the entity, and it runs after super has produced its result;
		// the value from super is returned as it is.
		SmokeCigaretteProcedure.execute(entity);
		return retval;
	}
}
