/*
 * Runs the suffocation effect on each call. It first grants a server player every remaining
 * criterion of the tlotd:to_hot_to_handle advancement. Then it counts calls in the entity's
 * persistent "suffocation" value and deals damage on every twentieth call.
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

public class SuffocationEffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only ServerPlayer instances are handled here. The loop awards only criteria that are
		// still left, and a finished advancement is skipped.
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:to_hot_to_handle"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		// damage is dealt once the tick counter reaches 20, then the counter restarts
		entity.getPersistentData().m_128347_("suffocation", (entity.getPersistentData().m_128459_("suffocation") + 1));
		// The counter counts for every entity, but only living entities take damage. A non-living
		// entity just counts to 20 and resets.
		if (entity.getPersistentData().m_128459_("suffocation") >= 20) {
			// Damage is 1 plus the HYPERTHERMIA amplifier, or 1 without that effect. For example,
			// amplifier 2 gives 3 damage every 20 calls.
			if (entity instanceof LivingEntity _entity)
				_entity.m_6469_(new DamageSource("suffocation").m_19380_(),
						1 + ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TlotdModMobEffects.HYPERTHERMIA.get()))
								? _livEnt.m_21124_(TlotdModMobEffects.HYPERTHERMIA.get()).m_19564_()
								: 0));
			// Resetting to 0 means the next damage comes after 20 more calls, since the counter
			// goes 1 to 20 again.
			entity.getPersistentData().m_128347_("suffocation", 0);
		}
	}
}
