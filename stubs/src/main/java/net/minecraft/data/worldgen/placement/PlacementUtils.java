// Stand-in for net.minecraft.data.worldgen.placement.PlacementUtils (Minecraft 1.18.2), not the real class.
package net.minecraft.data.worldgen.placement;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.HeightmapPlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
	private static final ResourceKey<Registry<PlacedFeature>> PLACED_FEATURE_REGISTRY = ResourceKey.m_135788_(new ResourceLocation("worldgen/placed_feature"));
	/** On the surface (motion blocking, world surface). */
	public static final PlacementModifier f_195352_ = HeightmapPlacement.onHeightmap(false);
	/** On the top solid block (floors). */
	public static final PlacementModifier f_195353_ = HeightmapPlacement.onHeightmap(true);
	public static final PlacementModifier f_195354_ = HeightmapPlacement.onHeightmap(false);
	/** On the floor under any water. */
	public static final PlacementModifier f_195355_ = HeightmapPlacement.onHeightmap(true);

	/** The placed feature, held under the id. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static Holder<PlacedFeature> m_206509_(String id, Holder<? extends ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
		return new Holder.Reference<>(ResourceKey.m_135785_(PLACED_FEATURE_REGISTRY, new ResourceLocation(id)), new PlacedFeature((Holder) feature, List.copyOf(placement)));
	}

	/** Keeps a position where the block's default state could stay. */
	public static PlacementModifier m_206493_(Block block) {
		return new BlockPredicateFilter((level, pos) -> block.m_49966_().m_60710_(level, pos));
	}
}
