/*
 * Declares a beneficial mob effect with a fixed colour and no added behaviour.
 */
package garrador.tlotd.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SpeedColaMobEffect extends MobEffect {
	public SpeedColaMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16724890);
	}
}
