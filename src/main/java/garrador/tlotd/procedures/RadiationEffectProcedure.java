/*
 * Applies one step of a radiation effect to an entity. A server player is first granted every
 * remaining criterion of tlotd:radioactive, then a radiation counter in the entity's persistent
 * data rises by one. Once the counter exceeds 20, a living entity takes damage and the counter
 * resets to 0.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModMobEffects;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RadiationEffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:radioactive"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		// Counter so damage is only dealt once it passes the threshold
		entity.getPersistentData().m_128347_("radiation", (entity.getPersistentData().m_128459_("radiation") + 1));
		// Damage is the effect's m_19564_ value plus 1, or 1 without the effect. For example, on
		// the 21st call the counter reaches 21, and with m_19564_ 2 it deals 3 before resetting.
		if (entity.getPersistentData().m_128459_("radiation") > 20) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_6469_(new DamageSource("radiation").m_19380_(), ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TlotdModMobEffects.RADIATION.get()) : false)
						? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(TlotdModMobEffects.RADIATION.get()).m_19564_() : 0)
						: 0) + 1)));
			entity.getPersistentData().m_128347_("radiation", 0);
		}
	}
}
