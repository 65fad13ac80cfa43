// Stand-in for net.minecraft.world.Container (Minecraft 1.18.2), not the real interface.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	int m_6643_();

	ItemStack m_8020_(int slot);

	ItemStack m_7407_(int slot, int amount);

	void m_6836_(int slot, ItemStack stack);

	/**
	 * This stub gives an empty default, whereas the game's interface leaves setChanged to each
	 * container.
	 */
	default void m_6596_() {
	}

	default void m_6211_() {
		for (int i = 0; i < m_6643_(); i++)
			m_6836_(i, ItemStack.f_41583_);
	}
}
