/*
 * Declares a neutral mob effect with a fixed colour and no added behaviour.
 */
package garrador.tlotd.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class StonedMobEffect extends MobEffect {
	public StonedMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10053376);
	}
}
