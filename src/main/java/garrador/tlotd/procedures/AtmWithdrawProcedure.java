package garrador.tlotd.procedures;

import garrador.tlotd.network.TlotdModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Pays out one coin worth the given value from the player's balance, with the values the deposit
 * in AtmInteractedProcedure credits (copper 1 up to big gold 100000). A balance below the value
 * pays nothing.
 */
public class AtmWithdrawProcedure {
	public static void execute(Entity entity, Item coin, double value) {
		if (entity == null || entity.f_19853_.m_5776_())
			return;
		if ((entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TlotdModVariables.PlayerVariables())).money >= value) {
			{
				double _setval = (entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TlotdModVariables.PlayerVariables())).money - value;
				entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(coin);
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
