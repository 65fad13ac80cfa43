/*
 * Gives the ritualistic blade a use override. It takes the stack from the default use result and
 * the player's current coordinates, then hands both, with the level and the player, to
 * RitualisticBladeUseProcedure.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModTabs;
import garrador.tlotd.procedures.RitualisticBladeUseProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Right-clicked, the blade cuts its user and tries to draw a pentagram where the user stands.
 */
public class RitualisticBladeItem extends Item {
	public RitualisticBladeItem() {
		super(new Item.Properties().m_41491_(TlotdModTabs.TAB_MAGIC).m_41503_(64));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The stack is read from the result holder, not from the hand, so the procedure works on
		// the same stack object that the returned result carries.
		ItemStack itemstack = ar.m_19095_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		RitualisticBladeUseProcedure.execute(world, x, y, z, entity, itemstack);
		return ar;
	}
}
