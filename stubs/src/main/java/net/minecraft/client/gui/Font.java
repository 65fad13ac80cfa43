// Stand-in for net.minecraft.client.gui.Font (Minecraft 1.18.2), not the real class: draws nothing and
// records each drawn string so that a check can read what a screen shows.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

public class Font {
	/** Stand-in only: the strings drawn since the list was last cleared. */
	public final List<String> drawn = new ArrayList<>();

	public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
		drawn.add(text);
		return (int) x + text.length() * 6;
	}
}
