/*
 * An item whose m_6883_ callback runs TotemOfTheDragonProcedureProcedure while the stack is
 * selected; it is built with TlotdModTabs.TAB_ARMOR_AND_EQIPMENT and Rarity.EPIC and reports
 * UseAnim.EAT.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModTabs;
import garrador.tlotd.procedures.TotemOfTheDragonProcedureProcedure;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class TotemOfTheDragonItem extends Item {
	public TotemOfTheDragonItem() {
		super(new Item.Properties().m_41491_(TlotdModTabs.TAB_ARMOR_AND_EQIPMENT).m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// super runs first on every call; with selected false nothing else happens, otherwise the
		// procedure gets the world, three values read from entity, and entity itself.
		if (selected) {
			TotemOfTheDragonProcedureProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		}
	}
}
