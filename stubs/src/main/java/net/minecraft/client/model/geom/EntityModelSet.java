// Stand-in for net.minecraft.client.model.geom.EntityModelSet (Minecraft 1.18.2), not the real class: the
// layer definitions by location, baked on request. Vanilla layers only where the mod's code names them.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraftforge.client.ForgeHooksClient;

public class EntityModelSet {
	private Map<ModelLayerLocation, LayerDefinition> roots = Map.of();

	public ModelPart m_171103_(ModelLayerLocation location) {
		LayerDefinition definition = roots.get(location);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return definition.m_171564_();
	}

	/** Stand-in for the resource reload: vanilla layers (no geometry) and those registered through Forge. */
	public void reload() {
		Map<ModelLayerLocation, LayerDefinition> map = new HashMap<>();
		map.put(ModelLayers.f_171162_, LayerDefinition.m_171565_(new MeshDefinition(), 64, 64));
		map.put(ModelLayers.f_171210_, LayerDefinition.m_171565_(new MeshDefinition(), 64, 64));
		ForgeHooksClient.loadLayerDefinitions(map);
		roots = map;
	}
}
