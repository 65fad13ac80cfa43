// Stand-in for net.minecraft.world.item.TooltipFlag (Minecraft 1.18.2), not the real interface.
package net.minecraft.world.item;

public interface TooltipFlag {
	enum Default implements TooltipFlag {
		NORMAL
	}
}
