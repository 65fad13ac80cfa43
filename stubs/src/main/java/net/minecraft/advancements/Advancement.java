// Stand-in for net.minecraft.advancements.Advancement (Minecraft 1.18.2), not the real class.
package net.minecraft.advancements;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final Map<String, Object> criteria;

	public Advancement(ResourceLocation id, Map<String, Object> criteria) {
		this.id = id;
		this.criteria = criteria;
	}

	public Map<String, Object> m_138325_() {
		return criteria;
	}

	@Override
	public String toString() {
		// Unlike Minecraft, prints only the id, not parent or criteria.
		return "SimpleAdvancement{id=" + id + "}";
	}
}
