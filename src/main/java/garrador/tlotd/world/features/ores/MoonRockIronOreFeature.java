/*
 * Places veins of MOON_ROCK_IRON_ORE only inside MOON_ROCK, and only when the level being
 * generated has the key built from tlotd:the_moon. feature() builds the feature, wraps it in an
 * OreConfiguration, then wraps that in a list of placement modifiers, keeping each stage in a
 * static field. placedFeature() hands back the last stage, so it returns null until feature() has
 * run. The nested rule test decides which host blocks a vein may replace, and its type is
 * registered on the mod bus during common setup.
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

public class MoonRockIronOreFeature extends OreFeature {
	/**
	 * Set by feature(); each later call replaces it with a fresh instance, and replaces both
	 * holders below with it.
	 */
	public static MoonRockIronOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new MoonRockIronOreFeature();
		// Must come after the FEATURE assignment because it wraps that instance; the configuration
		// pairs the rule test (which blocks may be replaced) with the ore state from m_49966_ and
		// a vein size of 16.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("tlotd:moon_rock_iron_ore", FEATURE, new OreConfiguration(MoonRockIronOreFeatureRuleTest.INSTANCE,
				TlotdModBlocks.MOON_ROCK_IRON_ORE.get().m_49966_(), 16));
		// Modifiers apply in list order: CountPlacement with 20 gives 20 attempts per chunk,
		// InSquarePlacement spreads each attempt over the chunk's x and z, HeightRangePlacement
		// picks a y between anchors -64 and 320, and BiomeFilter drops positions whose biome does
		// not carry this feature.
		PLACED_FEATURE = PlacementUtils.m_206509_("tlotd:moon_rock_iron_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(20), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(320)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Returns null if feature() has not been called yet.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Holds a single key built in registry f_122819_ from tlotd:the_moon; the placement override
	 * below compares the level's key against it.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:the_moon")));

	public MoonRockIronOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Returns false, changing no blocks, when the context's level key is not in
	 * generate_dimensions; otherwise OreFeature places the vein using the configuration given in
	 * feature().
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
	 * One shared INSTANCE serves the configuration; the MOD bus subscription lets Forge call init
	 * during common setup.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class MoonRockIronOreFeatureRuleTest extends RuleTest {
		static final MoonRockIronOreFeatureRuleTest INSTANCE = new MoonRockIronOreFeatureRuleTest();
		/**
		 * Unit codec: there are no fields to encode, and decoding always yields INSTANCE.
		 */
		private static final Codec<MoonRockIronOreFeatureRuleTest> CODEC = Codec.unit(() -> {
			return MoonRockIronOreFeatureRuleTest.INSTANCE;
		});
		private static final RuleTestType<MoonRockIronOreFeatureRuleTest> CUSTOM_MATCH = () -> {
			return CODEC;
		};

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH under tlotd:moon_rock_iron_ore_match in registry f_122861_.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("tlotd:moon_rock_iron_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Filled on the first test rather than at construction, so MOON_ROCK.get() runs when veins
		 * are placed, not when INSTANCE is created during class loading.
		 */
		private List<Block> base_blocks = null;

		/**
		 * Compares only the block of the state, so every state of MOON_ROCK passes and the Random
		 * is ignored; a MOON_ROCK position becomes ore, any other block is left alone.
		 */
		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(TlotdModBlocks.MOON_ROCK.get());
			return base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Returns the type whose codec is CODEC, the same object init registers.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
