// Stand-in for com.mojang.blaze3d.platform.GlStateManager (Minecraft 1.18.2), not the real class.
package com.mojang.blaze3d.platform;

public class GlStateManager {
	public enum SourceFactor {
		ONE, SRC_ALPHA
	}

	public enum DestFactor {
		ONE_MINUS_SRC_ALPHA, ZERO
	}
}
