// Stand-in for net.minecraft.client.renderer.GameRenderer (Minecraft 1.18.2), not the real class: no
// shaders are loaded, so none is returned.
package net.minecraft.client.renderer;

public class GameRenderer {
	public static ShaderInstance m_172817_() {
		return null;
	}
}
