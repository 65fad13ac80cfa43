// Stand-in for net.minecraft.world.InteractionHand (Minecraft 1.18.2), not the real enum.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
