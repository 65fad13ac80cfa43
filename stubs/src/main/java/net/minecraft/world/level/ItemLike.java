// Stand-in for net.minecraft.world.level.ItemLike (Minecraft 1.18.2), not the real interface.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item m_5456_();
}
