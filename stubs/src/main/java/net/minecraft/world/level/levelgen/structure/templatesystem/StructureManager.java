// Stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager (Minecraft 1.18.2), not the real class.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class StructureManager {
	private final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();

	public StructureTemplate m_74341_(ResourceLocation id) {
		// Unlike Minecraft, tries loading no saved template first.
		return templates.computeIfAbsent(id, k -> new StructureTemplate());
	}
}
