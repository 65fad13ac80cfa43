/*
 * Sets up world generation for edelweiss patches on top of the game's random patch feature.
 * feature() builds the feature, a configured patch of the edelweiss block's default state, and a
 * placed feature with its rarity and spread steps, and stores all three statically. The place
 * override limits generation to the dimension in generate_dimensions. GENERATE_BIOMES names the
 * biomes listed for this plant.
 */
package garrador.tlotd.world.features.plants;

import garrador.tlotd.init.TlotdModBlocks;

import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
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

public class EdelweissFeature extends RandomPatchFeature {
	/**
	 * These are null until feature() is called, and placedFeature() reads PLACED_FEATURE directly.
	 */
	public static EdelweissFeature FEATURE = null;
	public static Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new EdelweissFeature();
		// A patch of 64 tries, each on a grass block where there is air.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("tlotd:edelweiss", FEATURE,
				FeatureUtils.m_206480_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191384_(TlotdModBlocks.EDELWEISS.get().m_49966_())), List.of(Blocks.f_50440_), 64));
		// The same chain as athelas but with a rarity of 16 instead of 32: a single attempt kept
		// about one time in 16, so edelweiss patches turn up about twice as often.
		PLACED_FEATURE = PlacementUtils.m_206509_("tlotd:edelweiss", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(1), RarityFilter.m_191900_(16), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Three biome ids in the default namespace: meadow, grove and windswept_hills.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("meadow"), new ResourceLocation("grove"), new ResourceLocation("windswept_hills"));
	/**
	 * Edelweiss is placed only in the dimension whose key is in this set.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public EdelweissFeature() {
		// Passes the RandomPatchConfiguration codec on to the feature base class.
		super(RandomPatchConfiguration.f_67902_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
		// Levels in other dimensions return false and get no patch; the listed one defers to
		// RandomPatchFeature.
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
}
