/*
 * Shears-based tool in the magic tab. When used on a block, it first runs the inherited shears
 * behaviour, then passes the level, the clicked position's parts, the player and the stack to
 * CutMistletoeProcedure. It returns 4.0F from m_8102_ for every block state.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class JadeSickleItem extends ShearsItem {
	public JadeSickleItem() {
		// Passes 623 to m_41503_; unlike the Jade hoe and sword, this tool has no Tier.
		super(new Item.Properties().m_41491_(TlotdModTabs.TAB_MAGIC).m_41503_(623));
	}

	public int m_6473_() {
		return 2;
	}

	/**
	 * Ignores both arguments, so every block gets 4.0F.
	 */
	public float m_8102_(ItemStack stack, BlockState blockstate) {
		return 4.0F;
	}

	public InteractionResult m_6225_(UseOnContext context) {
		// The superclass result is discarded. This method therefore returns SUCCESS and runs the
		// procedure whatever the inherited use produced.
		super.m_6225_(context);
		CutMistletoeProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_(), context.m_43722_());
		return InteractionResult.SUCCESS;
	}

	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
