/*
 * Puts veins of the mod's ANCIENT_IRON_ORE block into existing blocks, and only in the
 * tlotd:ancient_lands dimension. feature() builds the feature, then its configured form, then its
 * placed form, and keeps each in a static field that placedFeature() reads later. Because of that,
 * placedFeature() gives null until feature() has run. At placement the override first checks the
 * dimension, and the nested rule test picks which blocks a vein may replace.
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

public class AncientIronOreFeature extends OreFeature {
	/**
	 * All three stay null until feature() runs, and each call to feature() replaces them with new
	 * objects.
	 */
	public static AncientIronOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new AncientIronOreFeature();
		// Pairs the rule test with the ore block's state and a vein size of 8, and must exist
		// before the placed form on the next line can wrap it.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("tlotd:ancient_iron_ore", FEATURE, new OreConfiguration(AncientIronOreFeatureRuleTest.INSTANCE, TlotdModBlocks.ANCIENT_IRON_ORE.get().m_49966_(), 8));
		// Makes 20 positions per chunk, spreads each within the chunk square with a height from
		// -64 to 64, and keeps those that pass the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("tlotd:ancient_iron_ore", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(20), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(64)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Holds one key, built from the id tlotd:ancient_lands; no other dimension gets this ore.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:ancient_lands")));

	public AncientIronOreFeature() {
		super(OreConfiguration.f_67837_);
	}
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Returning false skips OreFeature entirely, so nothing is set in an unlisted dimension.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * Holds no state, so one INSTANCE is shared; CODEC always decodes to that same INSTANCE.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class AncientIronOreFeatureRuleTest extends RuleTest {
		static final AncientIronOreFeatureRuleTest INSTANCE = new AncientIronOreFeatureRuleTest();
		private static final Codec<AncientIronOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<AncientIronOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// The mod-bus annotation makes this run on common setup, where it registers the test's
			// type under tlotd:ancient_iron_ore_match.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("tlotd:ancient_iron_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			// The list is built on the first call, not when INSTANCE is created, so the mod block
			// is looked up only once the test is first used.
			if (base_blocks == null) {
				this.base_blocks = List.of(Blocks.f_50069_, TlotdModBlocks.ANCIENT_STONE.get());
			}

			// Matches by block alone, so any state of either listed block may be replaced.
			return base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
