/*
 * Places red deepslate lupinite ore veins, limited to the tlotd:prehistoric_lands dimension and to
 * red deepslate as the replaced block. Calling feature() builds the feature and two holders in
 * turn, a configured one carrying vein size 8 and a placed one adding count, spread, height and
 * biome rules. placedFeature() only returns the stored placed holder, which stays null until
 * feature() has run.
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

public class RedDeepslateLupiniteOreFeature extends OreFeature {
	/**
	 * Written by feature() together with the two holders; each call replaces all three.
	 */
	public static RedDeepslateLupiniteOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	@SuppressWarnings("deprecation")
	public static Feature<?> feature() {
		FEATURE = new RedDeepslateLupiniteOreFeature();
		// Vein size 8; the shared rule-test INSTANCE decides which blocks each vein may overwrite.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("tlotd:red_deepslate_lupinite_ore", FEATURE,
				new OreConfiguration(RedDeepslateLupiniteOreFeatureRuleTest.INSTANCE,
						TlotdModBlocks.RED_DEEPSLATE_LUPINITE_ORE.get().m_49966_(), 8));
		// Count 4, so four attempts, each spread in the square and kept between the anchors for
		// -64 and 0 before the biome filter runs.
		PLACED_FEATURE = PlacementUtils.m_206509_("tlotd:red_deepslate_lupinite_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(4), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(0)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * A single-key set: only tlotd:prehistoric_lands passes the check below.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(
			ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:prehistoric_lands")));

	public RedDeepslateLupiniteOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();

		// In the overworld, for example, contains fails and the method returns false without
		// reaching the inherited placement.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class RedDeepslateLupiniteOreFeatureRuleTest extends RuleTest {
		static final RedDeepslateLupiniteOreFeatureRuleTest INSTANCE = new RedDeepslateLupiniteOreFeatureRuleTest();
		/**
		 * A unit codec has no fields, so decoding always yields INSTANCE.
		 */
		private static final Codec<RedDeepslateLupiniteOreFeatureRuleTest> CODEC = Codec
				.unit(() -> RedDeepslateLupiniteOreFeatureRuleTest.INSTANCE);
		private static final RuleTestType<RedDeepslateLupiniteOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH under the _match id when the mod bus fires common setup.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("tlotd:red_deepslate_lupinite_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			// Built lazily on the first test; from then on the list holds red deepslate only.
			if (base_blocks == null)
				base_blocks = List.of(TlotdModBlocks.RED_DEEPSLATE.get());
			// True only for red deepslate; the Random argument is unused, so the answer for a
			// state never changes.
			return base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Returns the registered type, linking this test to its unit codec for serialization.
		 */
		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
