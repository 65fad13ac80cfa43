// Stand-in for net.minecraft.world.level.levelgen.feature.treedecorators.CocoaDecorator (Minecraft 1.18.2),
// not the real class: with the given probability per tree, cocoa on the free sides of the lowest
// three trunk layers, each side one time in four.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import java.util.List;
import java.util.Random;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;

public class CocoaDecorator extends TreeDecorator {
	private final float probability;

	public CocoaDecorator(float probability) {
		this.probability = probability;
	}

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return TreeDecoratorType.COCOA;
	}

	@Override
	public void m_142741_(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> setter, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions) {
		if (logPositions.isEmpty() || random.nextFloat() >= probability)
			return;
		int bottom = logPositions.get(0).m_123342_();
		for (BlockPos log : logPositions)
			if (log.m_123342_() - bottom <= 2)
				for (Direction d : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST})
					if (random.nextFloat() <= 0.25F && Feature.m_65810_(level, log.m_142300_(d)))
						setter.accept(log.m_142300_(d), Blocks.f_50262_.m_49966_());
	}
}
