// Stand-in for net.minecraft.world.item.Rarity (Minecraft 1.18.2), not the real enum.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
