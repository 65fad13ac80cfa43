// Stand-in for Forge's net.minecraftforge.fluids.FluidAttributes, not the real class: only the
// builder, which keeps nothing as nothing draws the textures.
package net.minecraftforge.fluids;

import net.minecraft.resources.ResourceLocation;

public class FluidAttributes {
	public static Builder builder(ResourceLocation stillTexture, ResourceLocation flowingTexture) {
		return new Builder();
	}

	public static class Builder {
	}
}
