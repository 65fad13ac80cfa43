// Stand-in for net.minecraft.world.item.Tier (Minecraft 1.18.2), not the real interface.
package net.minecraft.world.item;

public interface Tier {
	int m_6604_();
}
