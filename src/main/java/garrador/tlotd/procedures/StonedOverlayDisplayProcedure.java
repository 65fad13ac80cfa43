/*
 * Decides whether the stoned overlay is shown. It is true only for a living entity that has the
 * STONED effect.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class StonedOverlayDisplayProcedure {
	public static boolean execute(Entity entity) {
		// A null entity hides the overlay instead of failing.
		if (entity == null)
			return false;
		boolean show = false;
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TlotdModMobEffects.STONED.get())) {
			show = true;
		} else {
			show = false;
		}
		return show;
	}
}
