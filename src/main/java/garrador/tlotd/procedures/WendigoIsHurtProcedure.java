/*
 * Applies two effects at amplifier 1 for 100000 ticks once an entity's m_21223_ value is at most a
 * third of its m_21233_ value.
 */
package garrador.tlotd.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class WendigoIsHurtProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// For example, with 30 as the second value the threshold is 10. A non-living entity gives
		// -1 <= -1/3, which passes, but each effect call is guarded by instanceof, so nothing is
		// applied.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) / 3) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100000, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100000, 1, (false), (false)));
		}
	}
}
