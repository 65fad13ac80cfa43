/*
 * Puts one timed mob effect on the given entity, and does nothing for null or for entities that
 * are not living.
 */
package garrador.tlotd.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SmokeCigaretteProcedure {
	/**
	 * Wither for 60 ticks, as CigaretteItem's tooltip "§cWither (0:03)" states.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Amplifier 0 is the effect's base level; an entity that is not a LivingEntity is skipped
		// without error.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60, 0));
	}
}
