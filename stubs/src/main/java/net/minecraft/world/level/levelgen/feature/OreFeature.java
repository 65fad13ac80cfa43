// Stand-in for net.minecraft.world.level.levelgen.feature.OreFeature (Minecraft 1.18.2), not the real
// class: replaces up to `size` blocks that a target's rule accepts, picked at random in a cube around
// the origin big enough for twice that many.
package net.minecraft.world.level.levelgen.feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class OreFeature extends Feature<OreConfiguration> {
	public OreFeature(Codec<OreConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		OreConfiguration config = context.m_159778_();
		WorldGenLevel level = context.m_159774_();
		Random random = context.m_159776_();
		int side = (int) Math.ceil(Math.cbrt(2.0 * config.size));
		List<BlockPos> cube = new ArrayList<>();
		for (int x = 0; x < side; x++)
			for (int y = 0; y < side; y++)
				for (int z = 0; z < side; z++)
					cube.add(context.m_159777_().m_142082_(x - side / 2, y - side / 2, z - side / 2));
		Collections.shuffle(cube, random);
		int placed = 0;
		for (BlockPos pos : cube) {
			if (placed >= config.size)
				break;
			BlockState old = level.m_8055_(pos);
			for (OreConfiguration.TargetBlockState target : config.targetStates) {
				if (target.target.m_7715_(old, random)) {
					level.m_7731_(pos, target.state, 2);
					placed++;
					break;
				}
			}
		}
		return placed > 0;
	}
}
