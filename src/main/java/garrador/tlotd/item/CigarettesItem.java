/*
 * Defines a cigarette pack with BLOCK as its use animation. On use, the superclass decides the
 * result, and the pack passes the stack held in that result, with the player, to
 * CigarettesUnpackedProcedure.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModTabs;
import garrador.tlotd.procedures.CigarettesUnpackedProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class CigarettesItem extends Item {
	public CigarettesItem() {
		super(new Item.Properties().m_41491_(TlotdModTabs.TAB_MISCELLANEOUS).m_41503_(28).m_41497_(Rarity.COMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BLOCK;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The stack is read from the result holder rather than from the hand, so the procedure
		// acts on whatever super put there; the holder itself is returned unchanged.
		ItemStack itemstack = ar.m_19095_();
		CigarettesUnpackedProcedure.execute(entity, itemstack);
		return ar;
	}
}
