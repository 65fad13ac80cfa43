/*
 * Marks an advancement complete for a server player, then burns entities that lack one status
 * effect. The burn uses a "magmaburn" number kept in the entity's persistent data. Each call adds
 * 1, and on the call that brings it to 20 the entity takes 4 damage and the number resets to 0.
 * Because the count persists between calls, how often damage lands depends only on how often the
 * caller invokes execute.
 */
package garrador.tlotd.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MagmaBathProcedure
{

	public static void execute(Entity entity)
	{
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player)
		{
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:awww_thats_hot"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			// Only an unfinished advancement is touched, and every criterion it still lacks is
			// awarded in one pass, so it completes within a single call.
			if (!_ap.m_8193_())
			{
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		// An entity without the effect counts as amplifier -1 and burns; fire resistance of any
		// level skips the counter.
		double fireResistanceAmplifier;
		// The amplifier is read only after the has-effect test succeeds, and that test is true
		// only for a LivingEntity, so the null arm of the second ternary is never dereferenced.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19607_) : false))
			fireResistanceAmplifier = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MobEffects.f_19607_) : null).m_19564_());
		else
			fireResistanceAmplifier = -1;
		if (fireResistanceAmplifier < 0)
		{
			// counts calls and deals damage on every 20th one
			entity.getPersistentData().m_128347_("magmaburn", (entity.getPersistentData().m_128459_("magmaburn") + 1));
			// Starting from 0, calls 1 to 19 only count, call 20 deals the damage, and the reset
			// makes call 40 the next damaging one.
			if (entity.getPersistentData().m_128459_("magmaburn") == 20)
			{
				if (entity instanceof LivingEntity _entity)
					_entity.m_6469_(new DamageSource("magma").m_19380_(), 4);
				entity.getPersistentData().m_128347_("magmaburn", 0);
			}
		}
	}
}
