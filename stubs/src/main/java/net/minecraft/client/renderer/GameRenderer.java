// Stand-in for net.minecraft.client.renderer.GameRenderer (Minecraft 1.18.2), not the real class:
// draws nothing and loads no shaders.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	public void m_109113_(ItemStack stack) {
	}

	public static ShaderInstance m_172817_() {
		return null;
	}
}
