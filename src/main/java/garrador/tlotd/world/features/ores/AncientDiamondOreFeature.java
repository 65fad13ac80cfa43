/*
 * Sets up an ore feature for the mod's ANCIENT_DIAMOND_ORE block and allows it to generate only in
 * the tlotd:ancient_lands dimension. feature() builds the one instance and stores it with its
 * configured and placed holders in statics, and placedFeature() returns the placed holder from
 * those statics, so feature() has to be called first. Each placement attempt checks the dimension
 * key before delegating to OreFeature. A nested singleton rule test chooses which blocks can be
 * replaced, and its type is registered in common setup.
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

public class AncientDiamondOreFeature extends OreFeature {
	/**
	 * Null until feature() assigns it; later calls swap in fresh objects.
	 */
	public static AncientDiamondOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new AncientDiamondOreFeature();
		// The nested rule test picks the targets, the ore state is taken from ANCIENT_DIAMOND_ORE,
		// and 8 is the vein size passed to OreConfiguration.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("tlotd:ancient_diamond_ore", FEATURE,
				new OreConfiguration(AncientDiamondOreFeatureRuleTest.INSTANCE,
						TlotdModBlocks.ANCIENT_DIAMOND_ORE.get().m_49966_(), 8));
		// Modifiers run in list order: count 8, in-square spread, a height range between anchors
		// from -64 and 16, then the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("tlotd:ancient_diamond_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(8), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(16)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Gives null when feature() has not run.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	private final Set<ResourceKey<Level>> generate_dimensions;
	public AncientDiamondOreFeature() {
		super(OreConfiguration.f_67837_);
		this.generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:ancient_lands")));
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Outside tlotd:ancient_lands the method reports false and places nothing.
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class AncientDiamondOreFeatureRuleTest extends RuleTest {
		static final AncientDiamondOreFeatureRuleTest INSTANCE = new AncientDiamondOreFeatureRuleTest();
		/**
		 * Unit codec: decoding always returns INSTANCE, so nothing is serialized.
		 */
		private static final Codec<AncientDiamondOreFeatureRuleTest> CODEC = Codec.unit(() -> {
			return INSTANCE;
		});
		private static final RuleTestType<AncientDiamondOreFeatureRuleTest> CUSTOM_MATCH = () -> {
			return CODEC;
		};

		/**
		 * Receives common setup on the MOD bus and registers the test type as
		 * tlotd:ancient_diamond_ore_match.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("tlotd:ancient_diamond_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			// Built on the first test instead of at class load, so ANCIENT_STONE is read only once
			// generation runs.
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50069_, TlotdModBlocks.ANCIENT_STONE.get());
			}
			// Compares the block only, so every state of either base block passes; random is
			// ignored.
			return base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Reports the type that init registered, which links this test to its codec.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
