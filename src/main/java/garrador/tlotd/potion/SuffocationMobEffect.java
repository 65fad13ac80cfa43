/*
 * Declares a harmful mob effect whose m_6742_ passes the affected entity to
 * SuffocationEffectProcedure and ignores the amplifier. m_6584_ returns true for every duration
 * and amplifier.
 */
package garrador.tlotd.potion;

import garrador.tlotd.procedures.SuffocationEffectProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class SuffocationMobEffect extends MobEffect {
	public SuffocationMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066330);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		SuffocationEffectProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
