/*
 * A tree decorator that hangs Blocks.f_50191_ below a tree's logs. Each log position,
 * independently and with chance 2 in 3, gets that block's default state one position down, if
 * Feature.m_65810_ accepts the spot. Loading the class registers its TreeDecoratorType, which
 * m_6663_ returns so the decorator is serialised through a unit codec that always yields INSTANCE.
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

public class PrehistoricMesaTrunkDecorator extends TrunkVineDecorator {
	public static final PrehistoricMesaTrunkDecorator INSTANCE = new PrehistoricMesaTrunkDecorator();
	public static Codec<PrehistoricMesaTrunkDecorator> codec = Codec.unit(() -> INSTANCE);
	/**
	 * Its textual position after INSTANCE and codec makes both available when the static block
	 * registers it.
	 */
	public static TreeDecoratorType<?> tdt = new TreeDecoratorType(codec);
	static {
		// Executed once, at class initialisation; the type exists in the registry only once this
		// class has been loaded.
		tdt.setRegistryName("prehistoric_mesa_tree_trunk_decorator");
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
			// Values 1 and 2 pass and 0 fails, so roughly two logs in three are tried, each drawn
			// separately.
			if ((random.nextInt(3) > 0)) {
				BlockPos bp = logPos.m_7495_();
				// Blocks.f_50191_ goes to the empty position below the log. leavesPositions
				// plays no part.
				if (Feature.m_65810_(levelReader, bp))
					biConsumer.accept(bp, Blocks.f_50191_.m_49966_());
			}
		});
	}
}
