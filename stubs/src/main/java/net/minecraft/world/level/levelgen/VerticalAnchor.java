// Stand-in for net.minecraft.world.level.levelgen.VerticalAnchor (Minecraft 1.18.2), not the real class:
// only absolute heights.
package net.minecraft.world.level.levelgen;

public class VerticalAnchor {
	private final int y;

	private VerticalAnchor(int y) {
		this.y = y;
	}

	public static VerticalAnchor m_158922_(int y) {
		return new VerticalAnchor(y);
	}

	/** Stand-in only: the height this anchor names. */
	public int y() {
		return y;
	}
}
