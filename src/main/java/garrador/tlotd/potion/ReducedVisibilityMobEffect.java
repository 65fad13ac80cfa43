/*
 * Declares a harmful mob effect with a fixed colour and nothing beyond the base class.
 */
package garrador.tlotd.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ReducedVisibilityMobEffect extends MobEffect {
	public ReducedVisibilityMobEffect() {
		super(MobEffectCategory.HARMFUL, -13421773);
	}
}
