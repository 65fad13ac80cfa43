// Stand-in for net.minecraft.world.SimpleContainer (Minecraft 1.18.2), not the real class.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final NonNullList<ItemStack> items;

	public SimpleContainer(int size) {
		this.items = NonNullList.m_122780_(size, ItemStack.f_41583_);
	}

	@Override
	public int m_6643_() {
		return items.size();
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_;
	}

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		ItemStack split = m_8020_(slot).m_41620_(amount);
		if (m_8020_(slot).m_41619_())
			items.set(slot, ItemStack.f_41583_);
		return split;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		// The stack is stored as given, whereas the game also caps its count at the container's
		// limit and calls setChanged.
		items.set(slot, stack);
	}
}
