/*
 * Defines a random patch feature that scatters whisproot saplings, gated to the two dimensions in
 * generate_dimensions. feature() must run first. It creates the feature instance, wraps a simple
 * block configuration for the sapling's default state in a patch configuration, and builds the
 * configured and placed holders. placedFeature() returns the placed holder afterwards, or null
 * before. m_142674_ checks the dimension key on each call and otherwise defers to
 * RandomPatchFeature.
 */
package garrador.tlotd.world.features.plants;

import garrador.tlotd.init.TlotdModBlocks;

import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.RandomPatchFeature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class WhisprootSaplingFeature extends RandomPatchFeature {
	/**
	 * Assigned in feature() together with the two holders; null until then.
	 */
	public static WhisprootSaplingFeature FEATURE = null;
	public static Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new WhisprootSaplingFeature();
		// The inner Feature.f_65741_ places the sapling's default state; the patch wrapper
		// receives it together with an empty list and 1.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("tlotd:whisproot_sapling", FEATURE,
				FeatureUtils.m_206480_(Feature.f_65741_,
						new SimpleBlockConfiguration(
								BlockStateProvider.m_191384_(TlotdModBlocks.WHISPROOT_SAPLING.get().m_49966_())),
						List.of(), 1));
		// The steps apply in order: one attempt, thinned by the rarity filter with 32, spread
		// within the chunk square, moved by PlacementUtils.f_195352_, and kept only if the biome
		// filter passes.
		PLACED_FEATURE = PlacementUtils.m_206509_("tlotd:whisproot_sapling", CONFIGURED_FEATURE, List
				.of(CountPlacement.m_191628_(1),
						// higher value, less plants
						RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_,
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Entries without a namespace, such as dark_forest, resolve to the minecraft namespace.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("dark_forest"),
			new ResourceLocation("tlotd:shattered_jurassic_jungle"));
	/**
	 * Level.f_46428_ plus the tlotd:prehistoric_lands dimension. Any other dimension gets no
	 * saplings.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_,
			ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:prehistoric_lands")));

	public WhisprootSaplingFeature() {
		// RandomPatchConfiguration.f_67902_ is handed to RandomPatchFeature as the configuration
		// codec.
		super(RandomPatchConfiguration.f_67902_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// A key outside generate_dimensions stops the patch before any sapling is tried.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
}
