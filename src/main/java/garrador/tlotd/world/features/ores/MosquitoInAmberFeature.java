/*
 * Places small MOSQUITO_IN_AMBER veins inside either of two host blocks, only in the level whose
 * key is built from tlotd:prehistoric_lands. feature() creates the feature, then the configured
 * and placed forms, keeping all three in static fields that each call overwrites. placedFeature()
 * returns the placed form and is null before feature() runs. The nested rule test picks the
 * replaceable hosts, and its type is registered on the mod bus at common setup.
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

public class MosquitoInAmberFeature extends OreFeature {
	public static MosquitoInAmberFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new MosquitoInAmberFeature();
		// FEATURE must already be set here because the configuration wraps it; vein size is 16 and
		// the placed block is the state given by m_49966_ on MOSQUITO_IN_AMBER.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("tlotd:mosquito_in_amber", FEATURE, new OreConfiguration(MosquitoInAmberFeatureRuleTest.INSTANCE,
				TlotdModBlocks.MOSQUITO_IN_AMBER.get().m_49966_(), 16));
		// CountPlacement with 1 makes this the rarest of these ores: one attempt per chunk, spread
		// over x and z by InSquarePlacement, y kept between anchors 0 and 64, then BiomeFilter
		// drops the spot unless its biome carries the feature.
		PLACED_FEATURE = PlacementUtils.m_206509_("tlotd:mosquito_in_amber", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(64)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Null until feature() has been called.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * The same dimension key is used by RedDeepslateAquamarineOreFeature, so both ores can appear
	 * in one level.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:prehistoric_lands")));

	public MosquitoInAmberFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * A level key outside generate_dimensions ends placement with false before OreFeature touches
	 * any block.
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
	 * Stateless apart from the lazily built list, so the single INSTANCE is shared; Forge finds
	 * init through the MOD bus subscription.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class MosquitoInAmberFeatureRuleTest extends RuleTest {
		static final MosquitoInAmberFeatureRuleTest INSTANCE = new MosquitoInAmberFeatureRuleTest();
		/**
		 * Encodes nothing and always decodes to INSTANCE.
		 */
		private static final Codec<MosquitoInAmberFeatureRuleTest> CODEC = Codec.unit(() -> {
			return MosquitoInAmberFeatureRuleTest.INSTANCE;
		});
		private static final RuleTestType<MosquitoInAmberFeatureRuleTest> CUSTOM_MATCH = () -> {
			return CODEC;
		};

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH in registry f_122861_ as tlotd:mosquito_in_amber_match during
			// common setup.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("tlotd:mosquito_in_amber_match"), CUSTOM_MATCH);
		}

		/**
		 * Built on first use so TlotdModBlocks.RED_DEEPSLATE.get() is not called when INSTANCE is
		 * constructed.
		 */
		private List<Block> base_blocks = null;

		/**
		 * A position passes when its block is in base_blocks, whatever the state's properties; the
		 * Random argument plays no part.
		 */
		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50069_, TlotdModBlocks.RED_DEEPSLATE.get());
			return base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Links this test to CUSTOM_MATCH and therefore to CODEC.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
