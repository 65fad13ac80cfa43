// Stand-in for net.minecraft.world.level.levelgen.feature.foliageplacers.AcaciaFoliagePlacer (Minecraft 1.18.2), not the real class.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.IntProvider;

public class AcaciaFoliagePlacer extends FoliagePlacer {
	public AcaciaFoliagePlacer(IntProvider radius, IntProvider offset) {
		super(radius, offset);
	}
}
