/*
 * Declares a harmful mob effect whose m_6742_ hands the affected entity to
 * RadiationEffectProcedure and ignores the amplifier. m_6584_ returns true for every duration and
 * amplifier.
 */
package garrador.tlotd.potion;

import garrador.tlotd.procedures.RadiationEffectProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class RadiationMobEffect extends MobEffect {
	public RadiationMobEffect() {
		super(MobEffectCategory.HARMFUL, -10027264);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		RadiationEffectProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
