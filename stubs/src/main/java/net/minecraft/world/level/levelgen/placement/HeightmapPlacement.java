// Stand-in for net.minecraft.world.level.levelgen.placement.HeightmapPlacement (Minecraft 1.18.2), not the
// real class: moves a position to just above the highest block of its column (any block that is not
// air, or for the floor kinds the highest block that stops motion, so not under water).
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;

public class HeightmapPlacement extends PlacementModifier {
	private final boolean floor;

	private HeightmapPlacement(boolean floor) {
		this.floor = floor;
	}

	/** Stand-in only: the surface (floor false) or the floor under any fluid (floor true). */
	public static HeightmapPlacement onHeightmap(boolean floor) {
		return new HeightmapPlacement(floor);
	}

	/** Stand-in only: the y just above the column's top block of this kind, or the bottom of the world. */
	public static int height(WorldGenLevel level, int x, int z, boolean floor) {
		for (int y = 319; y >= -64; y--) {
			BlockState state = level.m_8055_(new BlockPos(x, y, z));
			if (floor ? state.m_60767_().m_76334_() : !state.m_60795_())
				return y + 1;
		}
		return -64;
	}

	@Override
	public Stream<BlockPos> getPositions(WorldGenLevel level, Random random, BlockPos pos) {
		return Stream.of(new BlockPos(pos.m_123341_(), height(level, pos.m_123341_(), pos.m_123343_(), floor), pos.m_123343_()));
	}
}
