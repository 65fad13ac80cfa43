/*
 * Gives the wendigo heart a use override. It passes the level, the player's position, the player
 * and the stack from the default use result to WendigoHeartUseProcedure, then returns that same
 * result.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModTabs;
import garrador.tlotd.procedures.WendigoHeartUseProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class WendigoHeartItem extends Item {
	public WendigoHeartItem() {
		super(new Item.Properties().m_41491_(TlotdModTabs.TAB_MAGIC).m_41487_(64).m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The procedure takes one item, and only on the first use.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The stack comes from the result holder, so any change the procedure makes lands on the
		// stack that the returned result carries.
		ItemStack itemstack = ar.m_19095_();
		WendigoHeartUseProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
		return ar;
	}
}
