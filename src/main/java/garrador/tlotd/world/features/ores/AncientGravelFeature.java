/*
 * Creates an ore-style feature that spreads the mod's ANCIENT_GRAVEL block in veins, limited to
 * the tlotd:ancient_lands dimension. feature() constructs the one instance and records it, along
 * with its configured and placed holders, in static fields that placedFeature() reads back, so the
 * order of those two calls matters. Placement is refused in any other dimension and otherwise
 * delegated to OreFeature. Which blocks a vein may overwrite is decided by a private singleton
 * rule test, and its type is registered when common setup fires.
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

public class AncientGravelFeature extends OreFeature {
	/**
	 * Stays null until feature() runs, and a repeated call overwrites all three holders.
	 */
	public static AncientGravelFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new AncientGravelFeature();
		// Targets come from the nested rule test, the placed state comes from ANCIENT_GRAVEL, and
		// 24 is the size value passed to OreConfiguration.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("tlotd:ancient_gravel", FEATURE,
				new OreConfiguration(AncientGravelFeatureRuleTest.INSTANCE,
						TlotdModBlocks.ANCIENT_GRAVEL.get().m_49966_(), 24));
		// In order: count 20, in-square spread, a height range between anchors from -64 and 320,
		// and the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("tlotd:ancient_gravel", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(20), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(320)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Null until feature() has populated the statics.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	private final Set<ResourceKey<Level>> generate_dimensions;
	public AncientGravelFeature() {
		super(OreConfiguration.f_67837_);
		this.generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:ancient_lands")));
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Any level whose key does not match tlotd:ancient_lands yields false and no vein.
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class AncientGravelFeatureRuleTest extends RuleTest {
		static final AncientGravelFeatureRuleTest INSTANCE = new AncientGravelFeatureRuleTest();
		/**
		 * The codec always decodes to INSTANCE, since the test carries no state.
		 */
		private static final Codec<AncientGravelFeatureRuleTest> CODEC = Codec.unit(() -> {
			return INSTANCE;
		});
		private static final RuleTestType<AncientGravelFeatureRuleTest> CUSTOM_MATCH = () -> {
			return CODEC;
		};

		/**
		 * Subscribed on the MOD bus; on common setup it registers the type under
		 * tlotd:ancient_gravel_match.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("tlotd:ancient_gravel_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			// Lazily filled on the first test, so ANCIENT_STONE is resolved at generation time
			// rather than when INSTANCE is created.
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50069_, TlotdModBlocks.ANCIENT_STONE.get());
			}
			// Tests only the block, so all states of either base block match; the Random argument
			// plays no part.
			return base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Returns the type that init registered.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
