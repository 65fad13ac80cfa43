// Stand-in for net.minecraft.world.level.levelgen.feature.foliageplacers.MegaJungleFoliagePlacer (Minecraft 1.18.2), not the real class.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.IntProvider;

public class MegaJungleFoliagePlacer extends FoliagePlacer {
	public MegaJungleFoliagePlacer(IntProvider radius, IntProvider offset, int height) {
		super(radius, offset);
	}
}
