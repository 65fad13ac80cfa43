/*
 * Generates lakes of GRAVITANIUM walled with MOON_ROCK, only in the tlotd:the_moon dimension.
 * feature() builds the feature and registers configured and placed forms under tlotd:gravitanium
 * in static fields. At generation time the placement chain picks a spot, m_142674_ rejects any
 * other dimension, and LakeFeature shapes and fills the lake.
 */
package garrador.tlotd.world.features.lakes;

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
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.LakeFeature;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class GravitaniumFeature extends LakeFeature {
	public static GravitaniumFeature FEATURE = null;
	/**
	 * Null until feature() runs, so placedFeature() must be called after it.
	 */
	public static Holder<ConfiguredFeature<LakeFeature.Configuration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new GravitaniumFeature();
		// The lake holds GRAVITANIUM and is walled with moon rock.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("tlotd:gravitanium", FEATURE,
				new LakeFeature.Configuration(BlockStateProvider.m_191384_(TlotdModBlocks.GRAVITANIUM.get().m_49966_()), BlockStateProvider.m_191384_(TlotdModBlocks.MOON_ROCK.get().m_49966_())));
		// RarityFilter with 20 gives about one chunk in 20 an attempt, more often than the magma
		// (60) and oil (40) lakes.
		PLACED_FEATURE = PlacementUtils.m_206509_("tlotd:gravitanium", CONFIGURED_FEATURE,
				List.of(RarityFilter.m_191900_(20), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Holds only the key built from tlotd:the_moon.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:the_moon")));

	public GravitaniumFeature() {
		// The lake's blocks do not come from here; they come from the configuration built in
		// feature().
		super(LakeFeature.Configuration.f_190950_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<LakeFeature.Configuration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		// Lake shape and filling are left to LakeFeature, whose own checks may still return false.
		return super.m_142674_(context);
	}
}
