// Stand-in for net.minecraft.data.worldgen.features.AquaticFeatures (Minecraft 1.18.2), not the real class:
// short seagrass, set in water blocks of a patch.
package net.minecraft.data.worldgen.features;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.RandomPatchFeature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class AquaticFeatures {
	/**
	 * The real seagrass_short is Feature.SEAGRASS with a 0.3 probability, while here it is a
	 * 16-try patch placing one block in water.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> f_194925_ = FeatureUtils.m_206488_("seagrass_short", new RandomPatchFeature(RandomPatchConfiguration.f_67902_),
			new RandomPatchConfiguration(16, 3, 1, Holder.m_205709_(new PlacedFeature(Holder.m_205709_(new ConfiguredFeature<>(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191384_(Blocks.f_50037_.m_49966_())))),
					List.of(new BlockPredicateFilter((level, pos) -> level.m_8055_(pos).m_60713_(Blocks.f_49990_)))))));
}
