/*
 * Makes the potion a consumable that plays the drinking animation. In m_5922_ the base class
 * handles the stack first, then the drinker is handed to DrinkPotionSuperhumanAbilitiesProcedure
 * and the base class's stack is returned.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModTabs;
import garrador.tlotd.procedures.DrinkPotionSuperhumanAbilitiesProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * The potion that IngredientsSuperhumanAbilitiesItem's tooltip names. Food values are zero, so
 * drinking only serves to run DrinkPotionSuperhumanAbilitiesProcedure.
 */
public class PotionSuperhumanAbilitiesItem extends Item {
	public PotionSuperhumanAbilitiesItem() {
		super(new Item.Properties().m_41491_(TlotdModTabs.TAB_MAGIC).m_41487_(1).m_41497_(Rarity.RARE).m_41489_((new FoodProperties.Builder()).m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		// DRINK selects the drinking animation while the item is in use.
		return UseAnim.DRINK;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// Base handling runs before the procedure, and the returned stack is the base class's. The
		// procedure gets only the entity, never the stack.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		DrinkPotionSuperhumanAbilitiesProcedure.execute(entity);
		return retval;
	}
}
