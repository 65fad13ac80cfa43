// Stand-in for net.minecraft.client.model.geom.builders.LayerDefinition (Minecraft 1.18.2), not the real class.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
	private LayerDefinition() {
	}

	public static LayerDefinition m_171565_(MeshDefinition mesh, int texWidth, int texHeight) {
		return new LayerDefinition();
	}

	/** bakeRoot */
	public ModelPart m_171564_() {
		return new ModelPart();
	}
}
