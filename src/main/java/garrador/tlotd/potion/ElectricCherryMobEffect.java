/*
 * Declares a beneficial mob effect with a fixed colour and nothing beyond the base class.
 */
package garrador.tlotd.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ElectricCherryMobEffect extends MobEffect {
	public ElectricCherryMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16737793);
	}
}
