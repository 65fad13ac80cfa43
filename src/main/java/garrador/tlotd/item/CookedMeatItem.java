/*
 * Defines cooked meat in the vanilla tab f_40755_. Its FoodProperties is built with 8 and 12.8f
 * plus one extra flag call, and no methods are overridden.
 */
package garrador.tlotd.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CookedMeatItem extends Item {
	public CookedMeatItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40755_).m_41487_(64).m_41497_(Rarity.COMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(8).m_38758_(12.8f).m_38757_().m_38767_()));
	}
}
