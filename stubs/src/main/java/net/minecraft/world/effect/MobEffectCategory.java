// Stand-in for net.minecraft.world.effect.MobEffectCategory (Minecraft 1.18.2), not the real enum.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}
