/*
 * Handles using the bottled soul on a block. After the base handling, SoulInfusionProcedure gets
 * the level, the clicked block's integer coordinates, the player and the stack.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModTabs;
import garrador.tlotd.procedures.SoulInfusionProcedure;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

/**
 * Used on a block, the soul is infused into it (SoulInfusionProcedure).
 */
public class SoulInABottleItem extends Item {
	public SoulInABottleItem() {
		super(new Item.Properties().m_41491_(TlotdModTabs.TAB_MAGIC));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		SoulInfusionProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_(),
				context.m_43722_());
		// SUCCESS is returned whatever the procedure did; the base call's result is discarded.
		return InteractionResult.SUCCESS;
	}
}
