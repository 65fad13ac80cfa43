// Stand-in for net.minecraft.world.level.biome.BiomeGenerationSettings (Minecraft 1.18.2), not the real
// class: the placed features of each decoration stage, in the order they were added.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettings {
	private final List<List<Holder<PlacedFeature>>> features;

	BiomeGenerationSettings(List<List<Holder<PlacedFeature>>> features) {
		this.features = features;
	}

	/** Stand-in only: the placed features of the stage, in order. */
	public List<Holder<PlacedFeature>> features(GenerationStep.Decoration stage) {
		return List.copyOf(features.get(stage.ordinal()));
	}

	public static class Builder {
		protected final List<List<Holder<PlacedFeature>>> features = new ArrayList<>();

		public Builder() {
			for (int i = 0; i < GenerationStep.Decoration.values().length; i++)
				features.add(new ArrayList<>());
		}

		public Builder m_204201_(GenerationStep.Decoration stage, Holder<PlacedFeature> feature) {
			features.get(stage.ordinal()).add(feature);
			return this;
		}

		public BiomeGenerationSettings m_47831_() {
			List<List<Holder<PlacedFeature>>> copy = new ArrayList<>();
			for (List<Holder<PlacedFeature>> stage : features)
				copy.add(List.copyOf(stage));
			return new BiomeGenerationSettings(copy);
		}
	}
}
