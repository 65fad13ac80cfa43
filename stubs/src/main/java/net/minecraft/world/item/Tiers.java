// Stand-in for net.minecraft.world.item.Tiers (Minecraft 1.18.2), not the real enum: the vanilla tiers
// with their mining level.
package net.minecraft.world.item;

public enum Tiers implements Tier {
	WOOD(0), STONE(1), IRON(2), DIAMOND(3), GOLD(0), NETHERITE(4);

	private final int level;

	Tiers(int level) {
		this.level = level;
	}

	@Override
	public int m_6604_() {
		return level;
	}
}
