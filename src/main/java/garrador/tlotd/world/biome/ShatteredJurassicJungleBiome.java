/*
 * Builds one Biome value in the same three-builder shape as PrehistoricMesaBiome, but with
 * mega-jungle trees made of mod log and leaf blocks, four tree attempts per chunk and five
 * creature spawners. Custom vegetal features are added first, then fourteen shared library feature
 * sets, and only then do the effects, spawn settings and finished generation settings go to
 * Biome.BiomeBuilder. Mod blocks and the T_REX entity are read through get() while the method
 * runs, so createBiome must be called only once those registry objects are present.
 */
package garrador.tlotd.world.biome;

import com.google.common.collect.ImmutableList;

import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModEntities;
import garrador.tlotd.world.features.treedecorators.ShatteredJurassicJungleFruitDecorator;
import garrador.tlotd.world.features.treedecorators.ShatteredJurassicJungleLeaveDecorator;
import garrador.tlotd.world.features.treedecorators.ShatteredJurassicJungleTrunkDecorator;

import java.util.List;

import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.features.AquaticFeatures;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.features.VegetationFeatures;
import net.minecraft.data.worldgen.placement.AquaticPlacements;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.MegaJungleFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.MegaJungleTrunkPlacer;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.NoiseThresholdCountPlacement;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraft.world.level.levelgen.placement.SurfaceWaterDepthFilter;

/**
 * A stateless holder for the static factory.
 */
public class ShatteredJurassicJungleBiome {
	/**
	 * Each call builds fresh builders. Feature order below fixes the VEGETAL_DECORATION list
	 * order.
	 */
	public static Biome createBiome() {
		// The first four color values match the mesa biome, and the last two are 0xFF558A2B here.
		BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder().m_48019_(0xFFCCCCFF).m_48034_(0xFF00BA95).m_48037_(0xFF00BA95).m_48040_(0xFFCCCCFF).m_48043_(0xFF558A2B).m_48045_(0xFF558A2B).m_48018_();

		BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder();
		// MegaJungleTrunkPlacer(8, 2, 19) gives trunk heights of 8 plus 0..2 plus 0..19, so 8 to
		// 29 blocks. MegaJungleFoliagePlacer gets radius 2, offset 0 and height 2.
		// TwoLayersFeatureSize(1, 1, 2) uses lower size 1 where the mesa tree uses 0. Four
		// attempts per chunk are each spread inside the chunk, kept only at water depth 0, then
		// put through the height, block and biome checks.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("tlotd:tree_shattered_jurassic_jungle", FeatureUtils.m_206488_("tlotd:tree_shattered_jurassic_jungle", Feature.f_65760_, new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191384_(TlotdModBlocks.WHISPROOT_LOG.get().m_49966_()),
		new MegaJungleTrunkPlacer(8, 2, 19), BlockStateProvider.m_191384_(TlotdModBlocks.WHISPROOT_LEAVES.get().m_49966_()),
		new MegaJungleFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 2), new TwoLayersFeatureSize(1, 1, 2)).m_68249_(
		ImmutableList.of(ShatteredJurassicJungleLeaveDecorator.INSTANCE, ShatteredJurassicJungleTrunkDecorator.INSTANCE, ShatteredJurassicJungleFruitDecorator.INSTANCE)).m_68251_()), List.of(CountPlacement.m_191628_(4),
		InSquarePlacement.m_191715_(), SurfaceWaterDepthFilter.m_191950_(0), PlacementUtils.f_195355_, PlacementUtils.m_206493_(Blocks.f_50746_), BiomeFilter.m_191561_())));
		// This makes 5 attempts where the noise is below -0.8 and 4 elsewhere, the same numbers as
		// the mesa biome.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("tlotd:grass_shattered_jurassic_jungle", VegetationFeatures.f_195182_, List.of(NoiseThresholdCountPlacement.m_191756_(-0.8, 5, 4), InSquarePlacement.m_191715_(),PlacementUtils.f_195354_, BiomeFilter.m_191561_())));
		// A library seagrass feature and placement, with only the id specific to this biome.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("tlotd:seagrass_shattered_jurassic_jungle", AquaticFeatures.f_194925_, AquaticPlacements.m_195233_(4)));
		// Six attempts, each passing RarityFilter with chance 1/32, give about 0.19 flower patches
		// per chunk on average.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("tlotd:flower_shattered_jurassic_jungle", VegetationFeatures.f_195192_, List.of(CountPlacement.m_191628_(6), RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
		// Three attempts at 1/32 give about 0.09 patches per chunk. The red mushroom entry repeats
		// these numbers.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("tlotd:brown_mushroom_shattered_jurassic_jungle", VegetationFeatures.f_195176_, List.of(CountPlacement.m_191628_(3), RarityFilter.m_191900_(32),InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("tlotd:red_mushroom_shattered_jurassic_jungle", VegetationFeatures.f_195177_, List.of(CountPlacement.m_191628_(3), RarityFilter.m_191900_(32),InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
		// Two attempts in every chunk, with no rarity filter.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("tlotd:mushrooms_huge_shattered_jurassic_jungle", VegetationFeatures.f_195172_, List.of(CountPlacement.m_191628_(2), InSquarePlacement.m_191715_(),PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
		// RarityFilter(1) always passes, giving one attempt per chunk. Unlike the mesa biome, no
		// cactus entry follows.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("tlotd:patch_sugar_cane_shattered_jurassic_jungle", VegetationFeatures.f_195191_, List.of(RarityFilter.m_191900_(1), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
		// The sand disk has radius 2 to 6 inclusive and half height 2. It replaces only
		// RICH_GRASS_BLOCK and RICH_DIRT, so disks form only in this biome's rich soil. There is
		// one attempt per chunk.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("tlotd:disk_sand_shattered_jurassic_jungle", FeatureUtils.m_206488_("tlotd:disk_sand_shattered_jurassic_jungle", Feature.f_65781_,
		new DiskConfiguration(Blocks.f_49992_.m_49966_(), UniformInt.m_146622_(2, 6), 2, List.of(TlotdModBlocks.RICH_GRASS_BLOCK.get().m_49966_(), TlotdModBlocks.RICH_DIRT.get().m_49966_()))), List.of(CountPlacement.m_191628_(1),
		InSquarePlacement.m_191715_(), PlacementUtils.f_195353_, BiomeFilter.m_191561_())));
		// Gravel uses the same two targets with radius 2 to 5, so it spreads at most one block
		// less than the sand.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("tlotd:disk_gravel_shattered_jurassic_jungle", FeatureUtils.m_206488_("tlotd:disk_gravel_shattered_jurassic_jungle", Feature.f_65781_,
		new DiskConfiguration(Blocks.f_49994_.m_49966_(), UniformInt.m_146622_(2, 5), 2, List.of(TlotdModBlocks.RICH_GRASS_BLOCK.get().m_49966_(), TlotdModBlocks.RICH_DIRT.get().m_49966_()))), List.of(CountPlacement.m_191628_(1),
		InSquarePlacement.m_191715_(), PlacementUtils.f_195353_, BiomeFilter.m_191561_())));
		// Fourteen shared library sets follow the custom features, so their features sit after the
		// custom ones in each step they touch. Nine of these sets also appear in the mesa biome.
		BiomeDefaultFeatures.m_126828_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126688_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126726_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_176857_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126836_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_194720_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_176863_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126757_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126696_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_194718_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126806_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126745_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126761_(biomeGenerationSettings);

		// SpawnerData takes type, weight, minimum group and maximum group. The CREATURE weights
		// below total 1 + 4 + 8 + 8 + 6 = 27.
		MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder();
		// With weight 1 of 27, T_REX is chosen in about 1 of every 27 creature spawn picks here,
		// in groups of 2 or 3.
		mobSpawnInfo.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(TlotdModEntities.T_REX.get(), 1, 2, 3));
		mobSpawnInfo.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.f_20505_, 4, 2, 3));
		// Each weight-8 entry takes about 8/27 of creature picks and spawns in groups of 3 to 5.
		mobSpawnInfo.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.f_20557_, 8, 3, 5));
		mobSpawnInfo.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.f_20520_, 8, 3, 5));
		mobSpawnInfo.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.f_147035_, 6, 2, 3));

		// The generation settings builder is built here, after all feature additions. The float
		// arguments 1.0F and 0.75F compare with 1.75F and 0.45F in the mesa biome.
		return (new Biome.BiomeBuilder()).m_47597_(Biome.Precipitation.RAIN).m_47595_(Biome.BiomeCategory.NONE).m_47609_(1.0F).m_47611_(0.75F).m_47603_(effects)
		.m_47605_(mobSpawnInfo.m_48381_()).m_47601_(biomeGenerationSettings.m_47831_()).m_47592_();
	}
}
