/*
 * A tree decorator that gives each log position, independently and with chance 2 in 3, a
 * Blocks.f_50016_ block below it when Feature.m_65810_ accepts that spot. When first loaded, the
 * class registers its own TreeDecoratorType. m_6663_ returns that type, so the decorator is
 * encoded through the unit codec, which always decodes to INSTANCE.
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

public class AncientPlainsTrunkDecorator extends TrunkVineDecorator {
	public static final AncientPlainsTrunkDecorator INSTANCE = new AncientPlainsTrunkDecorator();
	public static Codec<AncientPlainsTrunkDecorator> codec = Codec.unit(() -> INSTANCE);
	/**
	 * It is declared after INSTANCE and codec, so both are set by the time the static block
	 * registers it.
	 */
	public static TreeDecoratorType<?> tdt = new TreeDecoratorType(codec);
	static {
		// Runs once, at class initialisation, so the type is registered only after something loads
		// this class.
		tdt.setRegistryName("ancient_plains_tree_trunk_decorator");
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
			// nextInt(3) gives 0, 1 or 2, so this passes for two of the three values, drawn afresh
			// for each log.
			if ((random.nextInt(3) > 0)) {
				BlockPos bp = logPos.m_7495_();
				// The empty position below the log gets Blocks.f_50016_. leavesPositions is
				// never read.
				if (Feature.m_65810_(levelReader, bp))
					biConsumer.accept(bp, Blocks.f_50016_.m_49966_());
			}
		});
	}
}
