// Stand-in for net.minecraft.world.level.levelgen.feature.trunkplacers.MegaJungleTrunkPlacer (Minecraft 1.18.2), not the real class.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

public class MegaJungleTrunkPlacer extends TrunkPlacer {
	public MegaJungleTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
		super(baseHeight, heightRandA, heightRandB);
	}
}
