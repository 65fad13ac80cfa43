/*
 * Hangs blocks off the sides of generated tree leaves. The class is a leaf vine decorator whose
 * place override walks every leaf position. Loading the class creates the single INSTANCE and a
 * decorator type whose codec always yields it, and it registers that type with Forge in the static
 * block.
 */
package garrador.tlotd.world.features.treedecorators;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.treedecorators.LeaveVineDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.registries.ForgeRegistries;

public class PrehistoricMesaLeaveDecorator extends LeaveVineDecorator {
	public static final PrehistoricMesaLeaveDecorator INSTANCE = new PrehistoricMesaLeaveDecorator();
	public static Codec<PrehistoricMesaLeaveDecorator> codec = Codec.unit(() -> INSTANCE);
	/**
	 * Both fields are created, and the static block registers tdt as
	 * prehistoric_mesa_tree_leave_decorator, once, the first time the class loads.
	 */
	public static TreeDecoratorType<?> tdt = new TreeDecoratorType(codec);
	static {
		tdt.setRegistryName("prehistoric_mesa_tree_leave_decorator");
		ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
	}

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return tdt;
	}

	@Override
	public void m_142741_(LevelSimulatedReader levelReader, BiConsumer<BlockPos, BlockState> biConsumer, Random random,
			List<BlockPos> logPositions, List<BlockPos> leavesPositions) {
		// logPositions is not read. An empty leaf list simply places nothing.
		leavesPositions.forEach(leavePos -> {
			// Each free side of a leaf gets a vine one time in four.
			for (Direction direction : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
				// nextInt(4) == 0 gives one chance in four per side. The random draw happens
				// before the spot check, so the sequence of draws does not depend on what is
				// already there.
				if (random.nextInt(4) == 0) {
					BlockPos bp = leavePos.m_142300_(direction);
					// Two leaves can share a neighbour, in which case the same spot and state
					// reach biConsumer twice.
					if (Feature.m_65810_(levelReader, bp))
						biConsumer.accept(bp, Blocks.f_50191_.m_49966_());
				}
			}
		});
	}
}
