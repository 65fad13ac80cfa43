/*
 * Places RED_DEEPSLATE_AQUAMARINE_ORE veins only in RED_DEEPSLATE and only in the level keyed by
 * tlotd:prehistoric_lands. feature() must run first: it creates the feature, then the configured
 * form wrapping it, then the placed form wrapping that, storing each in a static field, and
 * placedFeature() simply returns the last. At generation the dimension check runs before
 * OreFeature's vein logic, which asks the nested rule test whether each block may become ore. The
 * test's type is registered on the mod bus during common setup.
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

public class RedDeepslateAquamarineOreFeature extends OreFeature {
	/**
	 * Replaced with a new instance on every feature() call, and the two holders below are rebuilt
	 * from it.
	 */
	public static RedDeepslateAquamarineOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new RedDeepslateAquamarineOreFeature();
		// Relies on FEATURE being assigned first; vein size is 8, and the ore state comes from
		// m_49966_ on the ore block.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("tlotd:red_deepslate_aquamarine_ore", FEATURE, new OreConfiguration(RedDeepslateAquamarineOreFeatureRuleTest.INSTANCE,
				TlotdModBlocks.RED_DEEPSLATE_AQUAMARINE_ORE.get().m_49966_(), 8));
		// Four attempts per chunk, each spread over x and z, with y from anchor -64 up to 0, so
		// these veins stay at or below y 0, where the amber feature's range of 0 to 64 overlaps
		// them only at y 0.
		PLACED_FEATURE = PlacementUtils.m_206509_("tlotd:red_deepslate_aquamarine_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(4), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(0)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Null until feature() has run.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Same key as MosquitoInAmberFeature; both features also accept RED_DEEPSLATE as a host.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:prehistoric_lands")));

	public RedDeepslateAquamarineOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Exits with false and no block changes unless the level key is in generate_dimensions;
	 * otherwise defers to OreFeature.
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
	 * One INSTANCE is shared by the configuration; the MOD bus subscription is what makes Forge
	 * call init.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class RedDeepslateAquamarineOreFeatureRuleTest extends RuleTest {
		static final RedDeepslateAquamarineOreFeatureRuleTest INSTANCE = new RedDeepslateAquamarineOreFeatureRuleTest();
		/**
		 * Has nothing to encode; decoding always produces INSTANCE.
		 */
		private static final Codec<RedDeepslateAquamarineOreFeatureRuleTest> CODEC = Codec.unit(() -> {
			return RedDeepslateAquamarineOreFeatureRuleTest.INSTANCE;
		});
		private static final RuleTestType<RedDeepslateAquamarineOreFeatureRuleTest> CUSTOM_MATCH = () -> {
			return CODEC;
		};

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH as tlotd:red_deepslate_aquamarine_ore_match in registry
			// f_122861_ at common setup.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("tlotd:red_deepslate_aquamarine_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Built lazily on the first test so RED_DEEPSLATE.get() is not called while INSTANCE is
		 * being constructed.
		 */
		private List<Block> base_blocks = null;

		/**
		 * Checks the block alone: any RED_DEEPSLATE state is replaced, other blocks are kept, and
		 * the Random is never used.
		 */
		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(TlotdModBlocks.RED_DEEPSLATE.get());
			return base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Returns CUSTOM_MATCH, whose codec is the unit CODEC above.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
