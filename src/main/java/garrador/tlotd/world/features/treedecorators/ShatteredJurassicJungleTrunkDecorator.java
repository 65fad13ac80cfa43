/*
 * A tree decorator for jungle trees that places Blocks.f_50191_ under a tree's logs. Each log
 * position independently has a 2 in 3 chance of receiving that block's default state directly
 * beneath it, provided Feature.m_65810_ accepts that position. The static block registers the
 * class's TreeDecoratorType on first load, and m_6663_ returns that type, so serialisation uses a
 * unit codec that always decodes to INSTANCE.
 */
package garrador.tlotd.world.features.treedecorators;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraft.world.level.levelgen.feature.treedecorators.TrunkVineDecorator;
import net.minecraftforge.registries.ForgeRegistries;

public class ShatteredJurassicJungleTrunkDecorator extends TrunkVineDecorator {
	public static final ShatteredJurassicJungleTrunkDecorator INSTANCE = new ShatteredJurassicJungleTrunkDecorator();
	public static Codec<ShatteredJurassicJungleTrunkDecorator> codec = Codec.unit(() -> INSTANCE);
	/**
	 * It comes after INSTANCE and codec in declaration order, so neither is null when the static
	 * block registers it.
	 */
	public static TreeDecoratorType<?> tdt = new TreeDecoratorType(codec);
	static {
		// Happens a single time, at class initialisation, so the type is registered only once this
		// class has been loaded.
		tdt.setRegistryName("shattered_jurassic_jungle_tree_trunk_decorator");
		ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
	}

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return tdt;
	}

	@Override
	public void m_142741_(LevelSimulatedReader levelReader, BiConsumer<BlockPos, BlockState> biConsumer, Random random,
			List<BlockPos> logPositions, List<BlockPos> leavesPositions) {
		logPositions.forEach(logPos -> {
			// nextInt(3) returns 0, 1 or 2, and only 0 skips a log, giving each log a separate 2
			// in 3 chance.
			if ((random.nextInt(3) > 0)) {
				BlockPos bp = logPos.m_7495_();
				// Places Blocks.f_50191_ at the empty position below the log.
				// leavesPositions goes unused here.
				if (Feature.m_65810_(levelReader, bp))
					biConsumer.accept(bp, Blocks.f_50191_.m_49966_());
			}
		});
	}
}
