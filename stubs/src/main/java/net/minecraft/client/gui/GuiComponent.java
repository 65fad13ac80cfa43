// Stand-in for net.minecraft.client.gui.GuiComponent (Minecraft 1.18.2), not the real class: a blit
// draws nothing and is recorded as "<texture> <x>,<y> <width>x<height>" in drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

public abstract class GuiComponent {
	/** Stand-in only: the blits since the host last cleared the list. */
	public static final List<String> drawn = new ArrayList<>();

	public static void m_93133_(PoseStack stack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add(RenderSystem.shaderTexture(0) + " " + x + "," + y + " " + width + "x" + height);
	}
}
