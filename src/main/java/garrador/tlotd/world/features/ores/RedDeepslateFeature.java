/*
 * Places veins of RED_DEEPSLATE, replacing only blocks that a nested rule test accepts, and only
 * in the dimension listed in generate_dimensions. feature() builds the feature and then wraps it
 * in configured and placed holders. Those holders are kept in static fields, and placedFeature()
 * returns the placed one later. The rule test is a single shared instance, and its type is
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

public class RedDeepslateFeature extends OreFeature {
	/**
	 * All three holders stay null until feature() runs, so calling placedFeature() before it
	 * yields null.
	 */
	public static RedDeepslateFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	@SuppressWarnings("unchecked")
	public static Feature<?> feature() {
		FEATURE = new RedDeepslateFeature();
		// The configuration pairs the shared rule test with the state returned by m_49966_ on
		// RED_DEEPSLATE and a vein size of 32, under the id tlotd:red_deepslate.
		// CONFIGURED_FEATURE must be set here because the next step wraps it.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("tlotd:red_deepslate", FEATURE,
				new OreConfiguration(RedDeepslateFeatureRuleTest.INSTANCE, TlotdModBlocks.RED_DEEPSLATE.get().m_49966_(), 32));
		// Modifiers apply in list order: a count of 8, the in-square step, a height range between
		// anchors built from -64 and 0, and the biome filter last.
		PLACED_FEATURE = PlacementUtils.m_206509_("tlotd:red_deepslate", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(8), InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(0)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * A single key, Level.f_46428_, is the only dimension in which placement goes ahead.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public RedDeepslateFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// When the key of the generating level is not in generate_dimensions, nothing is placed
		// and false is returned. Otherwise the inherited ore placement does the work and its
		// result is returned.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class RedDeepslateFeatureRuleTest extends RuleTest {
		/**
		 * One instance serves both as the configured target and as the value the unit codec
		 * decodes to, so every decoded test is this object.
		 */
		static final RedDeepslateFeatureRuleTest INSTANCE = new RedDeepslateFeatureRuleTest();
		private static final Codec<RedDeepslateFeatureRuleTest> CODEC = Codec.unit(() -> {
			return RedDeepslateFeatureRuleTest.INSTANCE;
		});
		private static final RuleTestType<RedDeepslateFeatureRuleTest> CUSTOM_MATCH = () -> {
			return CODEC;
		};

		/**
		 * Runs on the mod bus at common setup and stores CUSTOM_MATCH under
		 * tlotd:red_deepslate_match; m_7319_ returns that same object, which ties this test to the
		 * id.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("tlotd:red_deepslate_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		@SuppressWarnings("deprecation")
		public boolean m_7715_(BlockState blockAt, Random random) {
			// The list is filled on the first call, so Blocks.f_152550_ is read only when a match
			// is first asked for. Only the block of blockAt counts; its properties and the random
			// source are ignored.
			if (base_blocks == null)
				this.base_blocks = List.of(Blocks.f_152550_);
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
