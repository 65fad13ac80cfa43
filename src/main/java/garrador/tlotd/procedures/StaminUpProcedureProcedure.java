/*
 * Gives a living entity a MobEffects.f_19596_ instance that copies two values from its current
 * STAMIN_UP instance: m_19557_ goes in as the duration argument and m_19564_ as the amplifier
 * argument.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class StaminUpProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If STAMIN_UP is missing, both arguments fall back to 0. For example, STAMIN_UP read as
		// 600 and 1 gives f_19596_ with duration 600 and amplifier 1.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_,
					(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TlotdModMobEffects.STAMIN_UP.get()))
							? _livEnt.m_21124_(TlotdModMobEffects.STAMIN_UP.get()).m_19557_()
							: 0,
					(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(TlotdModMobEffects.STAMIN_UP.get()))
							? _livEnt1.m_21124_(TlotdModMobEffects.STAMIN_UP.get()).m_19564_()
							: 0,
					false, false));
	}
}
