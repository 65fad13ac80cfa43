/*
 * Scatters veins of RED_DEEPSLATE_IRON_ORE through RED_DEEPSLATE, and only in the
 * tlotd:prehistoric_lands dimension. feature() must run first: it makes the feature, wraps it in a
 * configured holder and then a placed holder, and saves each in a static field. placedFeature()
 * only reads the last of these. A private singleton rule test limits which blocks a vein may
 * replace, and common setup registers its type.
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

public class RedDeepslateIronOreFeature extends OreFeature {
	/**
	 * Until feature() runs, each holder is null, and so is what placedFeature() returns.
	 */
	public static RedDeepslateIronOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	@SuppressWarnings("unchecked")
	public static Feature<?> feature() {
		FEATURE = new RedDeepslateIronOreFeature();
		// The configuration joins the singleton rule test, the state from m_49966_ on
		// RED_DEEPSLATE_IRON_ORE and a vein size of 16 under tlotd:red_deepslate_iron_ore.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("tlotd:red_deepslate_iron_ore", FEATURE,
				new OreConfiguration(RedDeepslateIronOreFeatureRuleTest.INSTANCE, TlotdModBlocks.RED_DEEPSLATE_IRON_ORE.get().m_49966_(), 16));
		// A count of 20, much higher than the gold feature's 2, feeds the in-square step. The
		// height range between anchors built from -64 and 320 and the biome filter follow, in that
		// order.
		PLACED_FEATURE = PlacementUtils.m_206509_("tlotd:red_deepslate_iron_ore", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(20), InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(320)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Holds one key, built from a registry field and tlotd:prehistoric_lands.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:prehistoric_lands")));

	public RedDeepslateIronOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Placement stops with false unless the generating level's key is tlotd:prehistoric_lands;
		// otherwise the inherited ore logic runs and supplies the result.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class RedDeepslateIronOreFeatureRuleTest extends RuleTest {
		/**
		 * This single instance is both the configured target and what the unit codec yields, so no
		 * other instance is created.
		 */
		static final RedDeepslateIronOreFeatureRuleTest INSTANCE = new RedDeepslateIronOreFeatureRuleTest();
		private static final Codec<RedDeepslateIronOreFeatureRuleTest> CODEC = Codec.unit(() -> {
			return RedDeepslateIronOreFeatureRuleTest.INSTANCE;
		});
		private static final RuleTestType<RedDeepslateIronOreFeatureRuleTest> CUSTOM_MATCH = () -> {
			return CODEC;
		};

		/**
		 * Called on the mod bus during common setup; it stores CUSTOM_MATCH under
		 * tlotd:red_deepslate_iron_ore_match, matching what m_7319_ returns.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("tlotd:red_deepslate_iron_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		@SuppressWarnings("deprecation")
		public boolean m_7715_(BlockState blockAt, Random random) {
			// The list is filled lazily on the first test. Only the block of blockAt is compared,
			// so any state of RED_DEEPSLATE matches and every other block, ore blocks included,
			// does not.
			if (base_blocks == null)
				this.base_blocks = List.of(TlotdModBlocks.RED_DEEPSLATE.get());
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
