// Stand-in for net.minecraft.world.level.levelgen.placement.SurfaceWaterDepthFilter (Minecraft 1.18.2), not
// the real class: keeps a position where the column's surface lies at most maxDepth above its floor.
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;

public class SurfaceWaterDepthFilter extends PlacementModifier {
	private final int maxDepth;

	private SurfaceWaterDepthFilter(int maxDepth) {
		this.maxDepth = maxDepth;
	}

	public static SurfaceWaterDepthFilter m_191950_(int maxDepth) {
		return new SurfaceWaterDepthFilter(maxDepth);
	}

	@Override
	public Stream<BlockPos> getPositions(WorldGenLevel level, Random random, BlockPos pos) {
		int x = pos.m_123341_(), z = pos.m_123343_();
		return HeightmapPlacement.height(level, x, z, false) - HeightmapPlacement.height(level, x, z, true) <= maxDepth ? Stream.of(pos) : Stream.empty();
	}
}
