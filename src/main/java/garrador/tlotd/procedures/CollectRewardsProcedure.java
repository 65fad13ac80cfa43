/*
 * Grants two reward items to an entity whose UUID string equals one of three listed values, but
 * only while its player-variables capability has redeemed_reward false. It then sets
 * redeemed_reward and syncs it, so later calls skip the grant.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.network.TlotdModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.items.ItemHandlerHelper;

public class CollectRewardsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both stacks start as ItemStack.f_41583_ and are replaced only inside the guarded branch.
		ItemStack Reward = ItemStack.f_41583_;
		ItemStack Reward2 = ItemStack.f_41583_;
		// one-time reward for specific player accounts
		if (!((entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TlotdModVariables.PlayerVariables())).redeemed_reward) && (entity.m_142081_().toString().equals("00000000-0000-4000-8000-000000000001") || entity.m_142081_().toString().equals("00000000-0000-4000-8000-000000000002") || entity.m_142081_().toString().equals("00000000-0000-4000-8000-000000000003"))) {
			Reward = new ItemStack(TlotdModItems.NARSIL_HANDLE.get());
			Reward2 = new ItemStack(TlotdModItems.EXTRATERRESTRIAL_KEYCARD.get());
			// Only the keycard stack gets m_41663_ at level 1; the handle is given as created.
			Reward2.m_41663_(Enchantments.f_44963_, 1);
			// A matching entity that is not a Player gets no items, yet still reaches the flag
			// update below.
			if (entity instanceof Player _player) {
				ItemHandlerHelper.giveItemToPlayer(_player, Reward);
				ItemHandlerHelper.giveItemToPlayer(_player, Reward2);
			}
			// The flag is written only when the capability is present; without it, the check above
			// reads a fresh default whose flag is false.
			entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.redeemed_reward = true;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
