// Stand-in for net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer (Minecraft 1.18.2),
// not the real class: a layer of leaves of the drawn radius around the top of the trunk.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.IntProvider;

public abstract class FoliagePlacer {
	protected final IntProvider radius;

	public FoliagePlacer(IntProvider radius, IntProvider offset) {
		this.radius = radius;
	}

	/** Stand-in only: the radius drawn for one tree. */
	public IntProvider radius() {
		return radius;
	}
}
