// Stand-in for net.minecraft.client.KeyboardHandler (Minecraft 1.18.2), not the real class.
package net.minecraft.client;

public class KeyboardHandler {
	public void m_90926_(boolean repeatEvents) {
	}
}
