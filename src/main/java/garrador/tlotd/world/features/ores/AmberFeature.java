/*
 * Defines an ore feature that places veins of the mod's AMBER block, but only in the
 * tlotd:prehistoric_lands dimension. Calling feature() builds the single instance and stores it,
 * along with its configured and placed holders, in static fields that placedFeature() returns
 * afterwards. At generation time the override checks the level's key before deferring to
 * OreFeature. The nested rule test decides which blocks a vein may replace, and its type is
 * registered during common setup.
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

public class AmberFeature extends OreFeature {
	/**
	 * Null until feature() runs; each later call replaces all three statics with new objects.
	 */
	public static AmberFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new AmberFeature();
		// The vein uses the nested rule test as its target, a state taken from the AMBER block,
		// and 16 as the size value for OreConfiguration.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("tlotd:amber", FEATURE,
				new OreConfiguration(AmberFeatureRuleTest.INSTANCE,
						TlotdModBlocks.AMBER.get().m_49966_(), 16));
		// Placement modifiers are applied in list order: a count of 10, in-square spreading, a
		// height range between anchors made from 0 and 64, then the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("tlotd:amber", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(10), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(64)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Returns null if feature() has not been called yet.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	private final Set<ResourceKey<Level>> generate_dimensions;
	public AmberFeature() {
		super(OreConfiguration.f_67837_);
		this.generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_,
				new ResourceLocation("tlotd:prehistoric_lands")));
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Any level whose key differs from tlotd:prehistoric_lands gets no vein and returns false.
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class AmberFeatureRuleTest extends RuleTest {
		static final AmberFeatureRuleTest INSTANCE = new AmberFeatureRuleTest();
		/**
		 * The codec always decodes to INSTANCE, so the test holds no per-use data.
		 */
		private static final Codec<AmberFeatureRuleTest> CODEC = Codec.unit(() -> {
			return INSTANCE;
		});
		private static final RuleTestType<AmberFeatureRuleTest> CUSTOM_MATCH = () -> {
			return CODEC;
		};

		/**
		 * Registers the test type under tlotd:amber_match; the MOD-bus subscription above lets
		 * this static method receive common setup.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("tlotd:amber_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			// Filled on the first test rather than when INSTANCE is built, so RED_DEEPSLATE is
			// resolved only once generation asks; the Random argument is unused.
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50069_, TlotdModBlocks.RED_DEEPSLATE.get());
			}
			return base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Ties this test to the type registered in init.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
