/*
 * Grants a root advancement whenever a player earns one of the mod's branch advancements. A set of
 * technology ids leads to tlotd:technological_advancement, and a set of magic ids leads to
 * tlotd:magic_unfolding. The event handler and the public overload both feed the private execute.
 * That method looks up each id through the level's server and compares it with the earned
 * advancement. On a match it awards every criterion the player still lacks for that root, unless
 * the root is already done.
 */
package garrador.tlotd.procedures;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GiveRootAdvancementProcedure {
	@SubscribeEvent
	public static void onAdvancement(AdvancementEvent event) {
		// Passes the player's own level as the world, so the id lookups below go through that
		// level's server.
		execute(event, event.getPlayer().f_19853_, event.getAdvancement(), event.getPlayer());
	}

	/**
	 * Entry point for callers without an event; null takes the event's place, and the private
	 * method never reads the event.
	 */
	public static void execute(LevelAccessor world, Advancement advancement, Entity entity) {
		execute(null, world, advancement, entity);
	}

	/**
	 * Checks the technology ids first, so the magic branch runs only when none of them matched.
	 * The ^ between the pair grabbing_a_byte/open_to_new_things and the pair
	 * raised_differently/now_in_color differs from || only when the advancement matches an id on
	 * each side.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Advancement advancement, Entity entity) {
		// A world that is not a Level, or has no server, makes every id check false, so nothing is
		// granted.
		if (advancement == null || entity == null)
			return;
		// Any technology advancement also grants the technology root advancement
		if ((world instanceof Level _lvl && _lvl.m_142572_() != null
				&& _lvl.m_142572_().m_129889_().m_136041_(new ResourceLocation("tlotd:advanced_circuitry")).equals(advancement))
				|| (world instanceof Level _lvl1 && _lvl1.m_142572_() != null
						&& _lvl1.m_142572_().m_129889_().m_136041_(new ResourceLocation("tlotd:simple_circuitry")).equals(advancement))
				|| (world instanceof Level _lvl2 && _lvl2.m_142572_() != null
						&& _lvl2.m_142572_().m_129889_().m_136041_(new ResourceLocation("tlotd:micromanagement")).equals(advancement))
				|| (((world instanceof Level _lvl3 && _lvl3.m_142572_() != null
						&& _lvl3.m_142572_().m_129889_().m_136041_(new ResourceLocation("tlotd:grabbing_a_byte")).equals(advancement))
						|| (world instanceof Level _lvl4 && _lvl4.m_142572_() != null
								&& _lvl4.m_142572_().m_129889_().m_136041_(new ResourceLocation("tlotd:open_to_new_things")).equals(advancement)))
						^ ((world instanceof Level _lvl5 && _lvl5.m_142572_() != null
								&& _lvl5.m_142572_().m_129889_().m_136041_(new ResourceLocation("tlotd:raised_differently")).equals(advancement))
								|| (world instanceof Level _lvl6 && _lvl6.m_142572_() != null
										&& _lvl6.m_142572_().m_129889_().m_136041_(new ResourceLocation("tlotd:now_in_color")).equals(advancement))))
				|| (world instanceof Level _lvl7 && _lvl7.m_142572_() != null
						&& _lvl7.m_142572_().m_129889_().m_136041_(new ResourceLocation("tlotd:the_future_is_now")).equals(advancement))
				|| (world instanceof Level _lvl8 && _lvl8.m_142572_() != null
						&& _lvl8.m_142572_().m_129889_().m_136041_(new ResourceLocation("tlotd:up_to_date")).equals(advancement))
				|| (world instanceof Level _lvl9 && _lvl9.m_142572_() != null
						&& _lvl9.m_142572_().m_129889_().m_136041_(new ResourceLocation("tlotd:interdimensional_television")).equals(advancement))
				|| (world instanceof Level _lvl10 && _lvl10.m_142572_() != null
						&& _lvl10.m_142572_().m_129889_().m_136041_(new ResourceLocation("tlotd:signal_obfuscation")).equals(advancement))) {
			if (entity instanceof ServerPlayer _player) {
				// The root is looked up through the player's own server, not through the world
				// argument.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:technological_advancement"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Skipping a finished root keeps the award loop from running again each time
				// another branch advancement is earned.
				if (!_ap.m_8193_()) {
					// Awarding each remaining criterion completes the root in one pass; if that
					// raises this event again, the root id is in neither list, so the call ends
					// there.
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		// Any magic advancement also grants the magic root advancement
		} else if ((world instanceof Level _lvl11 && _lvl11.m_142572_() != null
				&& _lvl11.m_142572_().m_129889_().m_136041_(new ResourceLocation("tlotd:ritualistic_magic")).equals(advancement))
				|| (world instanceof Level _lvl12 && _lvl12.m_142572_() != null
						&& _lvl12.m_142572_().m_129889_().m_136041_(new ResourceLocation("tlotd:kill_a_wendigo")).equals(advancement))
				|| (world instanceof Level _lvl13 && _lvl13.m_142572_() != null
						&& _lvl13.m_142572_().m_129889_().m_136041_(new ResourceLocation("tlotd:druidry")).equals(advancement))
				|| (world instanceof Level _lvl14 && _lvl14.m_142572_() != null
						&& _lvl14.m_142572_().m_129889_().m_136041_(new ResourceLocation("tlotd:thicc_beet")).equals(advancement))
				|| (world instanceof Level _lvl15 && _lvl15.m_142572_() != null
						&& _lvl15.m_142572_().m_129889_().m_136041_(new ResourceLocation("tlotd:powerful_brew")).equals(advancement))
				|| (world instanceof Level _lvl16 && _lvl16.m_142572_() != null
						&& _lvl16.m_142572_().m_129889_().m_136041_(new ResourceLocation("tlotd:spell_casting")).equals(advancement))
				|| (world instanceof Level _lvl17 && _lvl17.m_142572_() != null
						&& _lvl17.m_142572_().m_129889_().m_136041_(new ResourceLocation("tlotd:how_the_tables_have_turned")).equals(advancement))
				|| (world instanceof Level _lvl18 && _lvl18.m_142572_() != null
						&& _lvl18.m_142572_().m_129889_().m_136041_(new ResourceLocation("tlotd:alchemy")).equals(advancement))
				|| (world instanceof Level _lvl19 && _lvl19.m_142572_() != null
						&& _lvl19.m_142572_().m_129889_().m_136041_(new ResourceLocation("tlotd:chrysopoeia")).equals(advancement))) {
			if (entity instanceof ServerPlayer _player) {
				// Same grant as the technology branch, aimed at the magic root instead.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:magic_unfolding"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
