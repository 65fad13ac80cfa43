/*
 * Places NETHER_SULFUR_ORE veins into a single vanilla host block, limited to the level whose key
 * equals Level.f_46429_. The static method feature() creates a new feature, then the configured
 * and placed holders built from it, and stores all three; placedFeature() returns the placed one,
 * which stays null until feature() has been called. Placement first checks the level key, then
 * lets OreFeature carve the vein, asking the nested rule test for each candidate block. That
 * test's type is registered during common setup.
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

public class NetherSulfurOreFeature extends OreFeature {
	/**
	 * Overwritten by each call to feature(), together with CONFIGURED_FEATURE and PLACED_FEATURE.
	 */
	public static NetherSulfurOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new NetherSulfurOreFeature();
		// Depends on FEATURE set just above; veins here are size 8, half the size used by the moon
		// and amber ores.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("tlotd:nether_sulfur_ore", FEATURE, new OreConfiguration(NetherSulfurOreFeatureRuleTest.INSTANCE,
				TlotdModBlocks.NETHER_SULFUR_ORE.get().m_49966_(), 8));
		// Eight attempts per chunk, each moved to a random x and z in the chunk, given a y between
		// anchors 0 and 128, and kept only if BiomeFilter finds the feature in that biome.
		PLACED_FEATURE = PlacementUtils.m_206509_("tlotd:nether_sulfur_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(8), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(128)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Returns null before feature() has run.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Unlike the other ore files, this key is a ready-made Level constant rather than one built
	 * from a tlotd resource location.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46429_);

	public NetherSulfurOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Rejects any level whose key is not in generate_dimensions, returning false with nothing
	 * placed; matching levels go to OreFeature's own vein placement.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_())) {
			return false;
		}
		return super.m_142674_(context);
	}

	/**
	 * The MOD bus annotation lets Forge call init at common setup; INSTANCE is the single test
	 * used by the configuration.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class NetherSulfurOreFeatureRuleTest extends RuleTest {
		static final NetherSulfurOreFeatureRuleTest INSTANCE = new NetherSulfurOreFeatureRuleTest();
		/**
		 * Unit codec with no fields: decoding always returns INSTANCE.
		 */
		private static final Codec<NetherSulfurOreFeatureRuleTest> CODEC = Codec.unit(() -> {
			return NetherSulfurOreFeatureRuleTest.INSTANCE;
		});
		private static final RuleTestType<NetherSulfurOreFeatureRuleTest> CUSTOM_MATCH = () -> {
			return CODEC;
		};

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Puts CUSTOM_MATCH into registry f_122861_ under tlotd:nether_sulfur_ore_match.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("tlotd:nether_sulfur_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Null until the first test, then a one-element list that is reused for every later call.
		 */
		private List<Block> base_blocks = null;

		/**
		 * Only the block matters, not its state properties or the Random, so every state of
		 * Blocks.f_50134_ is replaceable and nothing else is.
		 */
		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50134_);
			return base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Returns CUSTOM_MATCH, the type init registers.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
