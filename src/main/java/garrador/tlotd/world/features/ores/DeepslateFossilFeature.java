/*
 * Places clusters of a block from TlotdModBlocks during world generation, and uses a nested rule
 * test to limit which existing blocks a cluster may replace. feature() builds the feature, wraps
 * it with that rule test and a block state in a configured feature, then wraps that in a placed
 * feature, keeping all three in static fields that placedFeature() reads later. When placing, the
 * overridden method first rejects any level whose dimension key is not in generate_dimensions,
 * then hands over to OreFeature. The rule test's type is registered under its own id during common
 * setup.
 */
package garrador.tlotd.world.features.ores;

import com.mojang.serialization.Codec;

import garrador.tlotd.init.TlotdModBlocks;

import java.util.List;
import java.util.Random;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class DeepslateFossilFeature extends OreFeature {
	/**
	 * Stays null until feature() runs; each call to feature() replaces all three static fields
	 * with new objects.
	 */
	public static DeepslateFossilFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new DeepslateFossilFeature();
		// Vein size 3 goes into OreConfiguration, and the rule test decides which blocks each vein
		// may overwrite; this line wraps FEATURE, so it must run after FEATURE is set.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("tlotd:deepslate_fossil", FEATURE, new OreConfiguration(DeepslateFossilFeatureRuleTest.INSTANCE, TlotdModBlocks.DEEPSLATE_FOSSIL.get().m_49966_(), 3));
		// Makes 32 attempts, spread out by InSquarePlacement, kept within the height range between
		// the anchors built from -64 and 0, and then filtered by biome; this line wraps
		// CONFIGURED_FEATURE, so it runs last.
		PLACED_FEATURE = PlacementUtils.m_206509_("tlotd:deepslate_fossil", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(32), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(0)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		// Returns null if feature() has not run yet.
		return PLACED_FEATURE;
	}
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Holds only Level.f_46428_, so the feature refuses placement in every other dimension.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	public DeepslateFossilFeature() {
		super(OreConfiguration.f_67837_);
	}

	// Only generate in the allowed dimensions
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		// Reads the dimension key of the level behind the context; a key outside
		// generate_dimensions returns false with nothing placed, and any other key runs
		// OreFeature's own placement with the same context.
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_())) {
			return false;
		}
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DeepslateFossilFeatureRuleTest extends RuleTest {
		/**
		 * One shared instance serves both the ore configuration and the codec.
		 */
		static final DeepslateFossilFeatureRuleTest INSTANCE = new DeepslateFossilFeatureRuleTest();
		/**
		 * A unit codec stores no data, and its supplier hands back INSTANCE, so decoding yields
		 * that same object.
		 */
		private static final Codec<DeepslateFossilFeatureRuleTest> CODEC = Codec.unit(() -> {
			return DeepslateFossilFeatureRuleTest.INSTANCE;
		});
		private static final RuleTestType<DeepslateFossilFeatureRuleTest> CUSTOM_MATCH = () -> {
			return CODEC;
		};

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Runs when common setup fires on the mod bus and gives CUSTOM_MATCH the id
			// tlotd:deepslate_fossil_match, so the type that m_7319_ reports is registered.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("tlotd:deepslate_fossil_match"), CUSTOM_MATCH);
		}

		/**
		 * Filled on the first call to m_7715_ and reused on every later call.
		 */
		private List<Block> base_blocks = null;

		// Matches only the blocks the ore may replace
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_152550_);
			// Compares only the block of the state, so any state of Blocks.f_152550_ matches and
			// every other block fails the test.
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			// Returns the same object that init registers.
			return CUSTOM_MATCH;
		}
	}
}
