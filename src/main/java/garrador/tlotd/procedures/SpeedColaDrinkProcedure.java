/*
 * Handles drinking Speed Cola. A living entity gets a SPEED_COLA effect instance, and a player
 * also gets one BOTTLE item back.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.init.TlotdModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class SpeedColaDrinkProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The instance runs for 1000000 ticks (about 13.9 hours at 20 ticks per second) at
		// amplifier 0, with the ambient and visible flags both false.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(TlotdModMobEffects.SPEED_COLA.get(), 1000000, 0, false, false));
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(TlotdModItems.BOTTLE.get());
			_setstack.m_41764_(1);
			// giveItemToPlayer puts the bottle in the inventory, or drops it at the player when it
			// does not fit.
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
