/*
 * Adds fruit blocks around the trunk base of generated trees. The class is a cocoa decorator whose
 * own place override decides where the fruit goes. Loading the class creates the single INSTANCE
 * and a decorator type whose codec always returns that instance, and it registers that type with
 * Forge in the static block.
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
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.treedecorators.CocoaDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.registries.ForgeRegistries;

public class PrehistoricMesaFruitDecorator extends CocoaDecorator {
	/**
	 * Created before codec and tdt in static order. That is safe because the constructor uses
	 * neither of them.
	 */
	public static final PrehistoricMesaFruitDecorator INSTANCE = new PrehistoricMesaFruitDecorator();
	public static Codec<PrehistoricMesaFruitDecorator> codec = Codec.unit(() -> INSTANCE);
	public static TreeDecoratorType<?> tdt = new TreeDecoratorType(codec);
	static {
		// The static block registers tdt once, when the class is first loaded, under
		// prehistoric_mesa_tree_fruit_decorator.
		tdt.setRegistryName("prehistoric_mesa_tree_fruit_decorator");
		ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
	}

	public PrehistoricMesaFruitDecorator() {
		// The 0.2 given to CocoaDecorator is a separate value from the 0.2F draw that the override
		// below makes itself.
		super(0.2f);
	}

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return tdt;
	}

	@Override
	public void m_142741_(LevelSimulatedReader levelReader, BiConsumer<BlockPos, BlockState> biConsumer, Random random,
			List<BlockPos> logPositions, List<BlockPos> leavesPositions) {
		// One tree in five bears fruit, on the free sides of its lowest three logs, each side one
		// time in four.
		if (logPositions.isEmpty() || random.nextFloat() >= 0.2F)
			return;
		// The height of the first log in the list is the base. Logs up to 2 above it are kept, so
		// with a base of 64 the logs at 64, 65 and 66 qualify and 67 does not (67 - 64 = 3). Any
		// log listed below the base also passes, because its difference is negative.
		int baseY = logPositions.get(0).m_123342_();
		logPositions.stream().filter(logPos -> logPos.m_123342_() - baseY <= 2).forEach(logPos -> {
			// A float is drawn for every side of every kept log, even where the spot is later
			// rejected. Reordering the sides or the checks would change what a given seed
			// produces.
			for (Direction direction : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
				if (random.nextFloat() <= 0.25F) {
					BlockPos bp = logPos.m_142300_(direction);
					// Fruit goes only where Feature.m_65810_ accepts the spot, with the facing
					// property set from the side's m_122424_().
					if (Feature.m_65810_(levelReader, bp))
						biConsumer.accept(bp, Blocks.f_50262_.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, direction.m_122424_()));
				}
			}
		});
	}
}
