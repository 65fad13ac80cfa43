/*
 * An item that, when used on a block, always hands the use to PlaceWoodenJugBeerProcedure and
 * reports success; it also reports UseAnim.EAT.
 */
package garrador.tlotd.item;

import garrador.tlotd.procedures.PlaceWoodenJugBeerProcedure;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;

public class WoodenJugItem extends Item {
	public WoodenJugItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40750_).m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The base result is discarded, and SUCCESS is returned whatever the procedure does; the
		// three ints come from the same context.m_8083_() value, read once per component.
		super.m_6225_(context);
		PlaceWoodenJugBeerProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(),
				context.m_8083_().m_123343_(), context.m_43723_(), context.m_43722_());
		return InteractionResult.SUCCESS;
	}
}
