/*
 * Calls m_41629_ on the given stack, shrinking it on a true result, then hands a Player one
 * CIGARETTE through ItemHandlerHelper.giveItemToPlayer.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModItems;

import java.util.Random;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class CigarettesUnpackedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack stack = itemstack;
		// stack is the caller's own object, so the shrink by one and the 0 passed to m_41721_
		// reach the caller.
		if (stack.m_41629_(1, new Random(), null)) {
			stack.m_41774_(1);
			stack.m_41721_(0);
		}

		if (entity instanceof Player _player) {
			ItemStack newStack = new ItemStack(TlotdModItems.CIGARETTE.get());
			newStack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, newStack);
		}
	}
}
