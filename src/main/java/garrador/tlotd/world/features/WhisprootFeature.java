/*
 * Generates the tlotd:whisproot structure template in Level.f_46428_ and in the mod's
 * tlotd:prehistoric_lands dimension. feature() builds the feature and registers a configured and a
 * placed form under tlotd:whisproot in static fields. The placement chain picks a fairly common
 * spot, and m_142674_ places the template only in those two dimensions and only on one of two
 * ground blocks.
 */
package garrador.tlotd.world.features;

import garrador.tlotd.init.TlotdModBlocks;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class WhisprootFeature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Null until feature() runs; each call to feature() replaces all three with new objects.
	 */
	public static WhisprootFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new WhisprootFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("tlotd:whisproot", FEATURE, FeatureConfiguration.f_67737_);
		// RarityFilter with 20 gives about one chunk in 20 an attempt, far more often than the
		// other template features at 300 to 1000; InSquarePlacement, the height step and
		// BiomeFilter then settle the spot.
		PLACED_FEATURE = PlacementUtils.m_206509_("tlotd:whisproot", CONFIGURED_FEATURE,
				List.of(RarityFilter.m_191900_(20), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Biome ids listed for this feature: dark_forest and the mod's shattered_jurassic_jungle.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("dark_forest"), new ResourceLocation("tlotd:shattered_jurassic_jungle"));
	/**
	 * Two dimensions: Level.f_46428_ and the key built from tlotd:prehistoric_lands; any other
	 * dimension returns false in m_142674_.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_, ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:prehistoric_lands")));
	private final List<Block> base_blocks;

	public WhisprootFeature() {
		super(NoneFeatureConfiguration.f_67815_);
		// RICH_GRASS_BLOCK.get() runs in the constructor, so feature() can only run once that
		// block is available.
		base_blocks = List.of(Blocks.f_50440_, TlotdModBlocks.RICH_GRASS_BLOCK.get());
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		// The origin is the first air above the surface; the template goes there when the ground
		// is a base block.
		BlockPos spawnTo = context.m_159777_();
		// The block one below the origin must be Blocks.f_50440_ or RICH_GRASS_BLOCK; otherwise
		// the attempt returns false.
		if (!base_blocks.contains(world.m_8055_(spawnTo.m_7495_()).m_60734_()))
			return false;
		StructureTemplate template = world.m_6018_().m_8875_().m_74341_(new ResourceLocation("tlotd", "whisproot"));
		// Placed at spawnTo with no rotation or mirror, so every whisproot has the same layout;
		// the template's placement result is returned.
		return template.m_74536_(world, spawnTo, spawnTo, new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), context.m_159776_(), 2);
	}
}
