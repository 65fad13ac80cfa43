/*
 * Declares a beneficial mob effect whose m_6742_ passes the affected entity to
 * StaminUpProcedureProcedure and ignores the amplifier. m_6584_ returns true for any duration and
 * amplifier.
 */
package garrador.tlotd.potion;

import garrador.tlotd.procedures.StaminUpProcedureProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class StaminUpMobEffect extends MobEffect {
	public StaminUpMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13159);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		StaminUpProcedureProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
