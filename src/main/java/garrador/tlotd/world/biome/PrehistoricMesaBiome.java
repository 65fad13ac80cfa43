/*
 * Builds one Biome value from three builders: special effects holding six fixed color values,
 * generation settings filled with custom and shared vegetal features, and mob spawn settings that
 * get no entries. createBiome fills the effects and feature builders first and passes the finished
 * pieces to Biome.BiomeBuilder at the end, so every feature must be added before the generation
 * settings builder is built. Each custom feature is created inline and keyed by a string id that
 * carries the biome suffix, which keeps these ids apart from the jungle biome's.
 */
package garrador.tlotd.world.biome;

import com.google.common.collect.ImmutableList;

import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.world.features.treedecorators.PrehistoricMesaFruitDecorator;
import garrador.tlotd.world.features.treedecorators.PrehistoricMesaLeaveDecorator;
import garrador.tlotd.world.features.treedecorators.PrehistoricMesaTrunkDecorator;

import java.util.List;

import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.features.AquaticFeatures;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.features.VegetationFeatures;
import net.minecraft.data.worldgen.placement.AquaticPlacements;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.UniformInt;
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
import net.minecraft.world.level.levelgen.feature.foliageplacers.AcaciaFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.ForkingTrunkPlacer;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.NoiseThresholdCountPlacement;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraft.world.level.levelgen.placement.SurfaceWaterDepthFilter;

/**
 * Holds only a static factory and keeps no state between calls.
 */
public class PrehistoricMesaBiome {
	/**
	 * The order of the add calls below is the order in which these features are listed for the
	 * VEGETAL_DECORATION step.
	 */
	public static Biome createBiome() {
		// Six color values go in builder order. The first four match ShatteredJurassicJungleBiome,
		// and only the last two, both 0xFF90814D, differ.
		BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder().m_48019_(0xFFCCCCFF).m_48034_(0xFF00BA95).m_48037_(0xFF00BA95).m_48040_(0xFFCCCCFF).m_48043_(0xFF90814D).m_48045_(0xFF90814D).m_48018_();

		BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder();
        	// Trunk height is 5 plus 0..2 plus 0..2 from ForkingTrunkPlacer(5, 2, 2), so 5 to 9
        	// blocks. AcaciaFoliagePlacer gets a constant radius 2 and offset 0, and the three
        	// decorators run in list order after trunk and leaves are placed. Placement makes one
        	// attempt per chunk, spreads it inside the chunk, drops it where water depth exceeds
        	// 0, then applies the height, block and biome checks in that order.
        	biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("tlotd:tree_prehistoric_mesa", FeatureUtils.m_206488_("tlotd:tree_prehistoric_mesa", Feature.f_65760_,
        	new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191384_(Blocks.f_50003_.m_49966_()),
        	new ForkingTrunkPlacer(5, 2, 2), BlockStateProvider.m_191384_(Blocks.f_50054_.m_49966_()),
        	new AcaciaFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0)),
        	new TwoLayersFeatureSize(1, 0, 2)).m_68249_(ImmutableList.of(PrehistoricMesaLeaveDecorator.INSTANCE, PrehistoricMesaTrunkDecorator.INSTANCE, PrehistoricMesaFruitDecorator.INSTANCE)).m_68251_()), List.of(CountPlacement.m_191628_(1),
        	InSquarePlacement.m_191715_(), SurfaceWaterDepthFilter.m_191950_(0), PlacementUtils.f_195355_, PlacementUtils.m_206493_(Blocks.f_50746_), BiomeFilter.m_191561_())));
        	// NoiseThresholdCountPlacement(-0.8, 5, 4) makes 5 attempts where the noise is below
        	// -0.8 and 4 elsewhere.
        	biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("tlotd:grass_prehistoric_mesa", VegetationFeatures.f_195182_, List.of(NoiseThresholdCountPlacement.m_191756_(-0.8, 5, 4),
        	InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_())));
        	// Reuses a library seagrass feature with the library's aquatic placement given 4. Only
        	// the id belongs to this biome.
        	biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("tlotd:seagrass_prehistoric_mesa", AquaticFeatures.f_194925_, AquaticPlacements.m_195233_(4)));
        	// Six attempts, each kept by RarityFilter with chance 1/32, give on average 6/32 ≈
        	// 0.19 flower patches per chunk.
        	biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("tlotd:flower_prehistoric_mesa", VegetationFeatures.f_195192_, List.of(CountPlacement.m_191628_(6), RarityFilter.m_191900_(32),
        	InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
		// Three attempts at 1/32 each give about 3/32 ≈ 0.09 patches per chunk. The red mushroom
		// entry below uses the same numbers.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("tlotd:brown_mushroom_prehistoric_mesa", VegetationFeatures.f_195176_, List.of(CountPlacement.m_191628_(3), RarityFilter.m_191900_(32),
		InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("tlotd:red_mushroom_prehistoric_mesa", VegetationFeatures.f_195177_, List.of(CountPlacement.m_191628_(3), RarityFilter.m_191900_(32),
		InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
		// There is no RarityFilter here, so both attempts reach the height and biome checks in
		// every chunk.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("tlotd:mushrooms_huge_prehistoric_mesa", VegetationFeatures.f_195172_, List.of(CountPlacement.m_191628_(2), InSquarePlacement.m_191715_(),PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
		// RarityFilter(1) always passes, so this gives one attempt in every chunk.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("tlotd:patch_sugar_cane_prehistoric_mesa", VegetationFeatures.f_195191_, List.of(RarityFilter.m_191900_(1), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
        	// Cactus patches come in about one chunk in three. The jungle biome has no matching
        	// entry.
        	biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("tlotd:patch_cactus_prehistoric_mesa", VegetationFeatures.f_195190_, List.of(RarityFilter.m_191900_(3), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
        	// The sand disk draws its radius uniformly from 2 to 6 inclusive with half height 2.
        	// It replaces only the two listed target blocks, so it stays within that ground. There
        	// is one attempt per chunk.
        	biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("tlotd:disk_sand_prehistoric_mesa", FeatureUtils.m_206488_("tlotd:disk_sand_prehistoric_mesa", Feature.f_65781_, new DiskConfiguration(Blocks.f_49992_.m_49966_(),
        	UniformInt.m_146622_(2, 6), 2, List.of(Blocks.f_49993_.m_49966_(), TlotdModBlocks.PREHISTORIC_TERRACOTTA.get().m_49966_()))), List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(),
        	PlacementUtils.f_195353_, BiomeFilter.m_191561_())));
        	// The gravel disk uses the same targets with radius 2 to 5, so it is at most one block
        	// narrower than the sand disk.
        	biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("tlotd:disk_gravel_prehistoric_mesa", FeatureUtils.m_206488_("tlotd:disk_gravel_prehistoric_mesa", Feature.f_65781_,
        	new DiskConfiguration(Blocks.f_49994_.m_49966_(), UniformInt.m_146622_(2, 5), 2, List.of(Blocks.f_49993_.m_49966_(), TlotdModBlocks.PREHISTORIC_TERRACOTTA.get().m_49966_()))), List.of(CountPlacement.m_191628_(1),
        	InSquarePlacement.m_191715_(), PlacementUtils.f_195353_, BiomeFilter.m_191561_())));
        	// Shared library feature sets are appended after the custom entries, so their features
        	// come later in any step they share. Ten sets are added here, and nine of them also
        	// appear in the jungle biome.
        	BiomeDefaultFeatures.m_176857_(biomeGenerationSettings);
        	BiomeDefaultFeatures.m_194720_(biomeGenerationSettings);
        	BiomeDefaultFeatures.m_126716_(biomeGenerationSettings);
        	BiomeDefaultFeatures.m_176863_(biomeGenerationSettings);
        	BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);
        	BiomeDefaultFeatures.m_126757_(biomeGenerationSettings);
        	BiomeDefaultFeatures.m_194718_(biomeGenerationSettings);
        	BiomeDefaultFeatures.m_126806_(biomeGenerationSettings);
        	BiomeDefaultFeatures.m_126745_(biomeGenerationSettings);
        	BiomeDefaultFeatures.m_126761_(biomeGenerationSettings);

        	// No spawners are added, so the built spawn settings hold no entries.
        	MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder();

		// The generation settings are built only here, after every add call above. The float
		// arguments are 1.75F and 0.45F, where the jungle biome uses 1.0F and 0.75F.
		return (new Biome.BiomeBuilder()).m_47597_(Biome.Precipitation.RAIN).m_47595_(Biome.BiomeCategory.NONE).m_47609_(1.75F).m_47611_(0.45F).m_47603_(effects)
		.m_47605_(mobSpawnInfo.m_48381_()).m_47601_(biomeGenerationSettings.m_47831_()).m_47592_();
	}
}
