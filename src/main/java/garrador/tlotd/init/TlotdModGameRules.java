/*
 * Creates an integer game rule named darknessOfTheDepths in the PLAYER category, built with
 * GameRules.IntegerValue.m_46312_(1); the public key is the handle for reading the rule.
 */
package garrador.tlotd.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TlotdModGameRules {
	public static final GameRules.Key<GameRules.IntegerValue> DARKNESSOFTHEDEPTHS = GameRules.m_46189_("darknessOfTheDepths", GameRules.Category.PLAYER,
			GameRules.IntegerValue.m_46312_(1));
}
