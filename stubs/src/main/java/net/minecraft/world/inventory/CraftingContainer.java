// Stand-in for net.minecraft.world.inventory.CraftingContainer (Minecraft 1.18.2), not the real class.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;

public class CraftingContainer extends SimpleContainer {
	public CraftingContainer(AbstractContainerMenu menu, int width, int height) {
		super(width * height);
	}
}
