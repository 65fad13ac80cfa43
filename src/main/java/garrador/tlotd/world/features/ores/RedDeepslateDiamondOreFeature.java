/*
 * Generates diamond ore veins inside red deepslate, limited to the tlotd:prehistoric_lands
 * dimension. Calling feature() fills the three static fields in order: the feature instance, its
 * ore configuration, and then the placed feature. placedFeature() only returns what that call
 * stored. During world generation, the dimension check runs before OreFeature. The nested rule
 * test then restricts replacement to red deepslate blocks.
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

public class RedDeepslateDiamondOreFeature extends OreFeature {
	public static RedDeepslateDiamondOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new RedDeepslateDiamondOreFeature();
		// Vein size 8. Blocks to overwrite are chosen by the shared rule test INSTANCE.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("tlotd:red_deepslate_diamond_ore", FEATURE,
				new OreConfiguration(RedDeepslateDiamondOreFeatureRuleTest.INSTANCE, TlotdModBlocks.RED_DEEPSLATE_DIAMOND_ORE.get().m_49966_(), 8));
		// One position per run, spread in the square, given a height between the anchors -64 and
		// 16, then biome-filtered. This is the lowest count and narrowest range in this group.
		PLACED_FEATURE = PlacementUtils.m_206509_("tlotd:red_deepslate_diamond_ore", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(1),
				InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(16)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Stays null until feature() assigns PLACED_FEATURE.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:prehistoric_lands")));

	public RedDeepslateDiamondOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		final WorldGenLevel world = context.m_159774_();
		// Returns false for every dimension except the one in generate_dimensions, so OreFeature
		// runs only there.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class RedDeepslateDiamondOreFeatureRuleTest extends RuleTest {
		static final RedDeepslateDiamondOreFeatureRuleTest INSTANCE = new RedDeepslateDiamondOreFeatureRuleTest();
		/**
		 * Codec with no fields that always decodes to INSTANCE.
		 */
		private static final Codec<RedDeepslateDiamondOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<RedDeepslateDiamondOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Called once by Forge on common setup. It registers CUSTOM_MATCH under the diamond
			// _match id.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("tlotd:red_deepslate_diamond_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Left null until the first test, which keeps the read of TlotdModBlocks.RED_DEEPSLATE out
		 * of class loading.
		 */
		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				this.base_blocks = List.of(TlotdModBlocks.RED_DEEPSLATE.get());
			}
			// Compares only the block of the candidate state; the random argument is not used. For
			// example, red deepslate gives true and stone gives false.
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
