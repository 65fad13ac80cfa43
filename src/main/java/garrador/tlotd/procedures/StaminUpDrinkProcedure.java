/*
 * Handles drinking Stamin-Up. It gives the STAMIN_UP effect and a MobEffects.f_19596_ effect, each
 * for 1000000 ticks at amplifier 0, and returns one BOTTLE to a player.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.init.TlotdModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class StaminUpDrinkProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(TlotdModMobEffects.STAMIN_UP.get(), 1000000, 0, false, false));
		// The second effect is skipped when the feet slot holds the NO_BOOTS item. A non-living
		// entity gets ItemStack.f_41583_ in the test, but the inner LivingEntity check still stops
		// it from getting any effect.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_()) != TlotdModItems.NO_BOOTS.get()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1000000, 0, false, false));
		}
		// The bottle is handed back whether or not the second effect was applied.
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(TlotdModItems.BOTTLE.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
