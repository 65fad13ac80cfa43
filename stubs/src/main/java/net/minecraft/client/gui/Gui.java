// Stand-in for net.minecraft.client.gui.Gui (Minecraft 1.18.2), not the real class.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class Gui extends GuiComponent {
	public Gui(Minecraft minecraft) {
	}
}
