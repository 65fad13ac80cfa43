/*
 * Registers an ore feature for the mod's ANCIENT_COAL_ORE block whose veins generate only in the
 * tlotd:ancient_lands dimension. feature() must run first: it creates the one instance and fills
 * the static feature, configured and placed holders that placedFeature() hands out. Placement
 * checks the dimension key and then lets OreFeature do the work. A private singleton rule test
 * limits replacement to two base blocks and registers its own type during common setup.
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

public class AncientCoalOreFeature extends OreFeature {
	/**
	 * These three stay null until feature() assigns them; a second call overwrites them with new
	 * objects.
	 */
	public static AncientCoalOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new AncientCoalOreFeature();
		// The target is the nested rule test, the placed state comes from ANCIENT_COAL_ORE, and 17
		// is the vein size handed to OreConfiguration.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("tlotd:ancient_coal_ore", FEATURE,
				new OreConfiguration(AncientCoalOreFeatureRuleTest.INSTANCE,
						TlotdModBlocks.ANCIENT_COAL_ORE.get().m_49966_(), 17));
		// Modifiers, in order: count 10, in-square spread, a height range between anchors from 0
		// and 128, and the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("tlotd:ancient_coal_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(10), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(128)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Null before feature() has run.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	private final Set<ResourceKey<Level>> generate_dimensions;
	public AncientCoalOreFeature() {
		super(OreConfiguration.f_67837_);
		this.generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:ancient_lands")));
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// A level whose key is not tlotd:ancient_lands gets no vein, so the method returns false.
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class AncientCoalOreFeatureRuleTest extends RuleTest {
		static final AncientCoalOreFeatureRuleTest INSTANCE = new AncientCoalOreFeatureRuleTest();
		/**
		 * Decoding always yields the shared INSTANCE, because the test has no fields to carry.
		 */
		private static final Codec<AncientCoalOreFeatureRuleTest> CODEC = Codec.unit(() -> {
			return INSTANCE;
		});
		private static final RuleTestType<AncientCoalOreFeatureRuleTest> CUSTOM_MATCH = () -> {
			return CODEC;
		};

		/**
		 * Runs on common setup through the MOD-bus subscriber and stores the type under
		 * tlotd:ancient_coal_ore_match.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("tlotd:ancient_coal_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			// The list is built lazily on the first call, so ANCIENT_STONE is fetched at
			// generation time rather than at class load.
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50069_, TlotdModBlocks.ANCIENT_STONE.get());
			}
			// Matches on the block alone, so every state of either base block counts; the Random
			// argument is not used.
			return base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Returns the type that init registered, tying this test to its codec.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
