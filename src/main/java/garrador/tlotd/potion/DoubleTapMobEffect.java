/*
 * Declares a beneficial mob effect with a fixed colour and no added behaviour.
 */
package garrador.tlotd.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DoubleTapMobEffect extends MobEffect {
	public DoubleTapMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13312);
	}
}
