/*
 * Defines a golden sickle built on ShearsItem, passing 246 to m_41503_. Its m_6473_ returns 2, and
 * its m_8102_ returns 4 for every block state.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModTabs;
import garrador.tlotd.procedures.CutMistletoeProcedure;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;

public class GoldenSickleItem extends ShearsItem {
	public GoldenSickleItem() {
		super(new Item.Properties().m_41491_(TlotdModTabs.TAB_MAGIC).m_41503_(246));
	}

	@Override
	public int m_6473_() {
		return 2;
	}

	@Override
	public float m_8102_(ItemStack itemstack, BlockState blockstate) {
		return 4f;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The shears' own use logic runs first, but its result is discarded.
		super.m_6225_(context);
		// The procedure gets values read from the context, including the three components of
		// m_8083_. Whatever the procedure does, the method then reports SUCCESS.
		CutMistletoeProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(),
				context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_(),
				context.m_43722_());
		return InteractionResult.SUCCESS;
	}
}
