// Stand-in for net.minecraft.world.phys.shapes.Shapes (Minecraft 1.18.2), not the real class.
package net.minecraft.world.phys.shapes;

public class Shapes {
	private static final VoxelShape BLOCK = new VoxelShape(0, 0, 0, 1, 1, 1);
	public static VoxelShape m_83144_() {
		return BLOCK;
	}

	/**
	 * Skips the game's IllegalArgumentException check for a min above its max.
	 */
	public static VoxelShape m_83048_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return new VoxelShape(minX, minY, minZ, maxX, maxY, maxZ);
	}
}
