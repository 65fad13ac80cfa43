/*
 * Places clusters of the deepslate silver ore block during world generation, and uses a nested
 * rule test that lets a vein replace only two listed blocks. feature() creates the feature and
 * chains it into a configured feature and then a placed feature, storing each in a static field
 * for placedFeature() to return. Placement first checks the level's dimension against
 * generate_dimensions and defers to OreFeature only on a match. The rule test's type is registered
 * during common setup and returned by the test itself.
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

public class DeepslateSilverOreFeature extends OreFeature {
	/**
	 * Null until feature() runs; feature() overwrites all three static fields with new objects on
	 * every call.
	 */
	public static DeepslateSilverOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new DeepslateSilverOreFeature();
		// Each vein has size 8 and may overwrite only blocks accepted by the rule test; this line
		// needs FEATURE, which is set on the line above.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("tlotd:deepslate_silver_ore", FEATURE, new OreConfiguration(DeepslateSilverOreFeatureRuleTest.INSTANCE, TlotdModBlocks.DEEPSLATE_SILVER_ORE.get().m_49966_(), 8));
		// Four attempts, spread by InSquarePlacement, kept between the anchors built from -64 and
		// 0, and filtered by biome; this line wraps CONFIGURED_FEATURE, so the order of the three
		// assignments matters.
		PLACED_FEATURE = PlacementUtils.m_206509_("tlotd:deepslate_silver_ore", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(4), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(0)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		// Yields null until feature() has been called.
		return PLACED_FEATURE;
	}
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Contains only Level.f_46428_; placement in any other dimension returns false.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	public DeepslateSilverOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	// Only generate in the allowed dimensions
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		// Takes the dimension key of the level behind the generation context; a key not in
		// generate_dimensions stops placement with false, and any other key passes the unchanged
		// context to OreFeature.
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_())) {
			return false;
		}
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DeepslateSilverOreFeatureRuleTest extends RuleTest {
		/**
		 * Single instance shared by the configuration and the codec.
		 */
		static final DeepslateSilverOreFeatureRuleTest INSTANCE = new DeepslateSilverOreFeatureRuleTest();
		/**
		 * The unit codec carries no fields, and its supplier always yields INSTANCE.
		 */
		private static final Codec<DeepslateSilverOreFeatureRuleTest> CODEC = Codec.unit(() -> {
			return DeepslateSilverOreFeatureRuleTest.INSTANCE;
		});
		private static final RuleTestType<DeepslateSilverOreFeatureRuleTest> CUSTOM_MATCH = () -> {
			return CODEC;
		};

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH as tlotd:deepslate_silver_ore_match on the mod bus during
			// common setup, which gives the type returned by m_7319_ a registry id.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("tlotd:deepslate_silver_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Created on the first call to m_7715_ and kept for every later call.
		 */
		private List<Block> base_blocks = null;

		// Matches only the blocks the ore may replace
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50069_, Blocks.f_152550_);
			// Tests only the block, ignoring state properties: a state of Blocks.f_50069_ or
			// Blocks.f_152550_ returns true, and any other block returns false, so the vein leaves
			// it in place.
			return base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Ties this test to the type that init registers.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
