/*
 * Puts veins of the mod's DAYBREAK_ORE block into MIDNIGHTROCK, only in the tlotd:the_depths
 * dimension. feature() sets up three static holders in order: feature, configured feature, placed
 * feature. placedFeature() gives null until then. The override checks the dimension before
 * OreFeature places anything, and a nested rule test, registered at common setup, limits
 * replacement to MIDNIGHTROCK.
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

public class DaybreakOreFeature extends OreFeature {
	/**
	 * All null before feature() runs; each call replaces all three.
	 */
	public static DaybreakOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new DaybreakOreFeature();
		// Vein size 8 with the nested rule test as the target check; the placed holder on the next
		// line is built from this one.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("tlotd:daybreak_ore", FEATURE, new OreConfiguration(DaybreakOreFeatureRuleTest.INSTANCE, TlotdModBlocks.DAYBREAK_ORE.get().m_49966_(), 8));
		// Makes 12 positions per chunk, spread in the chunk square at heights from 0 to 128, then
		// filtered by biome. The range sits above the ranges used by the other ores here.
		PLACED_FEATURE = PlacementUtils.m_206509_("tlotd:daybreak_ore", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(12), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(128)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * One key, built from tlotd:the_depths; any other dimension is refused.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:the_depths")));

	public DaybreakOreFeature() {
		super(OreConfiguration.f_67837_);
	}
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// An unlisted dimension returns false here, before OreFeature sets any block.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * Holds no state; CODEC always decodes to INSTANCE, and the test's type wraps CODEC.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DaybreakOreFeatureRuleTest extends RuleTest {
		static final DaybreakOreFeatureRuleTest INSTANCE = new DaybreakOreFeatureRuleTest();
		private static final Codec<DaybreakOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<DaybreakOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Runs on common setup through the mod-bus annotation and registers the test's type
			// under tlotd:daybreak_ore_match.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("tlotd:daybreak_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			// Reading TlotdModBlocks waits until the first test call; later calls reuse the list.
			if (base_blocks == null) {
				this.base_blocks = List.of(TlotdModBlocks.MIDNIGHTROCK.get());
			}

			// Matches on the block alone, so any state of MIDNIGHTROCK can be turned into ore.
			return base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
