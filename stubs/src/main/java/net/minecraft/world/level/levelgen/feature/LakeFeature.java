// Stand-in for net.minecraft.world.level.levelgen.feature.LakeFeature (Minecraft 1.18.2), not the real
// class: a round basin of radius 2 to 4 sunk into the ground at the origin, two blocks of fluid under
// two blocks of air, its floor and sides made of the barrier where they are not solid.
package net.minecraft.world.level.levelgen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class LakeFeature extends Feature<LakeFeature.Configuration> {
	public LakeFeature(Codec<Configuration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<Configuration> context) {
		WorldGenLevel level = context.m_159774_();
		Random random = context.m_159776_();
		BlockPos origin = context.m_159777_();
		int r = 2 + random.nextInt(3);
		for (int dx = -r - 1; dx <= r + 1; dx++)
			for (int dz = -r - 1; dz <= r + 1; dz++) {
				int d = dx * dx + dz * dz;
				if (d > (r + 1) * (r + 1))
					continue;
				for (int dy = -3; dy <= 1; dy++) {
					BlockPos pos = origin.m_142082_(dx, dy, dz);
					boolean inside = d <= r * r && dy > -3;
					if (inside)
						level.m_7731_(pos, dy < 0 ? context.m_159778_().fluid().m_7112_(random, pos) : Blocks.f_50016_.m_49966_(), 2);
					else if (dy < 0 && !level.m_8055_(pos).m_60767_().m_76333_())
						level.m_7731_(pos, context.m_159778_().barrier().m_7112_(random, pos), 2);
				}
			}
		return true;
	}

	public record Configuration(BlockStateProvider fluid, BlockStateProvider barrier) implements FeatureConfiguration {
		public static final Codec<Configuration> f_190950_ = Codec.of();
	}
}
