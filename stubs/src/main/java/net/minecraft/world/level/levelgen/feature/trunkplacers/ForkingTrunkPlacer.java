// Stand-in for net.minecraft.world.level.levelgen.feature.trunkplacers.ForkingTrunkPlacer (Minecraft 1.18.2), not the real class.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

public class ForkingTrunkPlacer extends TrunkPlacer {
	public ForkingTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
		super(baseHeight, heightRandA, heightRandB);
	}
}
