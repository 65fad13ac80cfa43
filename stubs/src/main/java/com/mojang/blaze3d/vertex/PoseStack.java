// Stand-in for com.mojang.blaze3d.vertex.PoseStack (Blaze3D, Minecraft 1.18.2), not the real class: the
// stand-in draws nothing, so transforms are not kept.
package com.mojang.blaze3d.vertex;

public class PoseStack {
	public void m_85841_(float x, float y, float z) {
	}
}
