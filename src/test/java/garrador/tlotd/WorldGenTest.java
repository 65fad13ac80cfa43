/*
 * Integration tests for the mod's world generation, each starting the game with Game.start before
 * it checks anything. They check which tlotd features are registered, the order in which placed
 * features are added to biome decoration steps, and that ores and veins generate only in the
 * expected dimension and host block. They also check that whisproot saplings appear in dark
 * forests, how two mod biomes are built with their vegetation and creature spawns, and that tree
 * decorators place blocks around logs. Chunk tests first lay out their own terrain with fill or
 * direct block sets, then call game.generate for one chunk and count blocks over an inclusive box.
 * Feature lists are compared as id strings through ids, so both membership and order are checked.
 */
package garrador.tlotd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModEntities;
import garrador.tlotd.world.features.GraveyardFeature;
import garrador.tlotd.world.features.lakes.OilFeature;
import garrador.tlotd.world.features.ores.EndstoneLupiniteOreFeature;
import garrador.tlotd.world.features.plants.WhisprootSaplingFeature;
import garrador.tlotd.world.features.treedecorators.AncientPlainsTrunkDecorator;
import garrador.tlotd.world.features.treedecorators.PrehistoricMesaFruitDecorator;
import garrador.tlotd.world.features.treedecorators.PrehistoricMesaTrunkDecorator;
import garrador.tlotd.world.features.treedecorators.ShatteredJurassicJungleTrunkDecorator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import host.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.VegetationFeatures;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class WorldGenTest {
	/**
	 * An id with no namespace, such as "plains", falls into ResourceLocation's default namespace,
	 * minecraft, so vanilla biomes need no prefix here.
	 */
	static ResourceLocation rl(String id) {
		return new ResourceLocation(id);
	}

	static ServerLevel level(Game game, String id) {
		// Wraps the id in a key under Registry.f_122819_ and asks the game for the level of that
		// key.
		return game.level(ResourceKey.m_135785_(Registry.f_122819_, rl(id)));
	}

	static List<String> ids(List<Holder<PlacedFeature>> features) {
		// Keeps list order, so the result can be compared against an exact expected sequence such
		// as "tlotd:marble", "tlotd:moon_rock_iron_ore".
		return features.stream().map(h -> h.m_203543_().get().m_135782_().toString()).toList();
	}

	/** Fills chunk 0,0 from the bottom to the top with the block, without block updates. */
	static void fill(ServerLevel level, Block block) {
		// Covers x and z 0 to 15 and y -64 to 319, which is 16 * 16 * 384 = 98304 positions: the
		// same box the ore checks count in.
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = -64; y < 320; y++)
					level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 18);
	}

	static int count(ServerLevel level, Block block, BlockPos from, BlockPos to) {
		int n = 0;
		// Bounds are inclusive on every axis, so from 0,-64,0 to 15,319,15 visits the whole filled
		// chunk; if from exceeds to on any axis, the result is 0.
		for (int x = from.m_123341_(); x <= to.m_123341_(); x++)
			for (int z = from.m_123343_(); z <= to.m_123343_(); z++)
				for (int y = from.m_123342_(); y <= to.m_123342_(); y++)
					if (level.m_8055_(new BlockPos(x, y, z)).m_60713_(block))
						n++;
		return n;
	}

	@Test
	void i1FeaturesRegisteredAndAddedToBiomesInFieldOrder() {
		Game game = Game.start();
		// Counts the registered feature keys in the tlotd namespace, so adding or removing any mod
		// feature changes the expected 47.
		assertEquals(47, ForgeRegistries.FEATURES.getKeys().stream().filter(k -> k.m_135827_().equals("tlotd")).count());
		assertTrue(game.biome(rl("end_highlands")).features(GenerationStep.Decoration.UNDERGROUND_ORES).contains(EndstoneLupiniteOreFeature.placedFeature()));
		List<String> plainsOres = ids(game.biome(rl("plains")).features(GenerationStep.Decoration.UNDERGROUND_ORES));
		assertFalse(plainsOres.contains("tlotd:endstone_lupinite_ore"));
		// The whole plains ore list must begin with these three mod ores in this order, so any
		// change to the order in which ores are added fails here.
		assertEquals(List.of("tlotd:marble", "tlotd:moon_rock_iron_ore", "tlotd:deepslate_fossil"), plainsOres.subList(0, 3));
		// Amber must be added to the step before mosquito_in_amber.
		assertTrue(plainsOres.indexOf("tlotd:amber") < plainsOres.indexOf("tlotd:mosquito_in_amber"));
	}

	@Test
	void i2RedDeepslateOresGenerateOnlyInPrehistoricLands() {
		Game game = Game.start();
		BlockPos from = new BlockPos(0, -64, 0), to = new BlockPos(15, 319, 15);
		Block ore = TlotdModBlocks.RED_DEEPSLATE_IRON_ORE.get();
		ServerLevel prehistoric = level(game, "tlotd:prehistoric_lands");
		// The chunk is filled with red deepslate first, so the prehistoric ores have a host block
		// to replace.
		fill(prehistoric, TlotdModBlocks.RED_DEEPSLATE.get());
		// The biome is plains here, yet the ore must still appear, so the test expects the level
		// rather than the biome to select these ores.
		game.generate(prehistoric, rl("plains"), 0, 0);
		assertTrue(count(prehistoric, ore, from, to) > 0);
		assertTrue(count(prehistoric, TlotdModBlocks.AMBER.get(), from, to) > 0);
		assertTrue(count(prehistoric, TlotdModBlocks.MOSQUITO_IN_AMBER.get(), from, to) > 0);
		ServerLevel overworld = game.overworld();
		fill(overworld, TlotdModBlocks.RED_DEEPSLATE.get());
		game.generate(overworld, rl("plains"), 0, 0);
		// The same fill and biome in the overworld must give no red deepslate iron ore at all.
		assertEquals(0, count(overworld, ore, from, to));
		// The red deepslate vein takes deepslate, not stone: chunk 1,0 below y 0 is deepslate on its west half, stone on its east half.
		for (int x = 16; x < 32; x++)
			for (int z = 0; z < 16; z++)
				for (int y = -64; y <= 0; y++)
					overworld.m_7731_(new BlockPos(x, y, z), (x < 24 ? Blocks.f_152550_ : Blocks.f_50069_).m_49966_(), 18);
		game.generate(overworld, rl("plains"), 1, 0);
		// West half, x 16 to 23: some red deepslate must appear. East half, x 24 to 31: none. Both
		// boxes stop at y 0 because only layers -64 to 0 were set.
		assertTrue(count(overworld, TlotdModBlocks.RED_DEEPSLATE.get(), new BlockPos(16, -64, 0), new BlockPos(23, 0, 15)) > 0);
		assertEquals(0, count(overworld, TlotdModBlocks.RED_DEEPSLATE.get(), new BlockPos(24, -64, 0), new BlockPos(31, 0, 15)));
	}

	@Test
	void i3MissingFeaturesRegistered() {
		Game.start();
		// Each id is looked up in the tlotd namespace, and is passed as the assertion message so
		// that a failure names the missing feature.
		for (String id : List.of("marble", "lead_ore", "lupinite_ore", "mithril_ore", "edelweiss", "athelas", "magma", "gravitanium", "oil", "graveyard", "whisproot", "gaeas_house",
				"meteor"))
			assertTrue(ForgeRegistries.FEATURES.containsKey(new ResourceLocation("tlotd", id)), id);
		assertNotNull(OilFeature.placedFeature());
		assertNotNull(GraveyardFeature.placedFeature());
	}

	@Test
	void i4WhisprootSaplingPatchesPlacedInDarkForests() {
		Game game = Game.start();
		ServerLevel overworld = game.overworld();
		// Lays a 16 by 16 layer of Blocks.f_50440_ at y 63 across chunk 0,0, as ground for the
		// saplings.
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				overworld.m_46597_(new BlockPos(x, 63, z), Blocks.f_50440_.m_49966_());
		assertTrue(game.biome(rl("dark_forest")).features(GenerationStep.Decoration.VEGETAL_DECORATION).contains(WhisprootSaplingFeature.placedFeature()));
		// Placement is random, so chunk 0,0 is regenerated up to 2000 times, stopping as soon as
		// one sapling is found. The box, x and z -8 to 24 and y 60 to 68, reaches past the chunk
		// on every side, so saplings placed just outside it also count.
		for (int i = 0; i < 2000 && count(overworld, TlotdModBlocks.WHISPROOT_SAPLING.get(), new BlockPos(-8, 60, -8), new BlockPos(24, 68, 24)) == 0; i++)
			game.generate(overworld, rl("dark_forest"), 0, 0);
		assertTrue(count(overworld, TlotdModBlocks.WHISPROOT_SAPLING.get(), new BlockPos(-8, 60, -8), new BlockPos(24, 68, 24)) > 0);
	}

	@Test
	void i5BiomesBuildWithTheirFeaturesAndSpawns() {
		Game game = Game.start();
		// Reads the biome straight from the registry, so these lists hold the biome's own
		// features. The lists from game.biome below also show the entries added after them.
		Biome mesa = ForgeRegistries.BIOMES.getValue(new ResourceLocation("tlotd", "prehistoric_mesa"));
		List<Holder<PlacedFeature>> mesaVegetation = mesa.generationSettings().features(GenerationStep.Decoration.VEGETAL_DECORATION);
		// The exact order of the eleven mesa vegetation entries; index 8, patch_cactus, is checked
		// next.
		assertEquals(List.of("tlotd:tree_prehistoric_mesa", "tlotd:grass_prehistoric_mesa", "tlotd:seagrass_prehistoric_mesa", "tlotd:flower_prehistoric_mesa",
				"tlotd:brown_mushroom_prehistoric_mesa", "tlotd:red_mushroom_prehistoric_mesa", "tlotd:mushrooms_huge_prehistoric_mesa", "tlotd:patch_sugar_cane_prehistoric_mesa",
				"tlotd:patch_cactus_prehistoric_mesa", "tlotd:disk_sand_prehistoric_mesa", "tlotd:disk_gravel_prehistoric_mesa"), ids(mesaVegetation));
		// The patch_cactus entry must wrap the very object held in VegetationFeatures.f_195190_,
		// compared by identity and not by equality.
		assertSame(VegetationFeatures.f_195190_, mesaVegetation.get(8).m_203334_().feature());
		// Entry 0 is the tree. Its config is cast to TreeConfiguration, so any other config type
		// fails with ClassCastException.
		TreeConfiguration mesaTree = (TreeConfiguration) mesaVegetation.get(0).m_203334_().feature().m_203334_().config();
		assertSame(Blocks.f_50003_.m_49966_(), mesaTree.trunkProvider.m_7112_(new Random(), BlockPos.f_121853_));
		Biome jungle = ForgeRegistries.BIOMES.getValue(new ResourceLocation("tlotd", "shattered_jurassic_jungle"));
		List<Holder<PlacedFeature>> jungleVegetation = jungle.generationSettings().features(GenerationStep.Decoration.VEGETAL_DECORATION);
		TreeConfiguration jungleTree = (TreeConfiguration) jungleVegetation.get(0).m_203334_().feature().m_203334_().config();
		assertSame(TlotdModBlocks.WHISPROOT_LEAVES.get().m_49966_(), jungleTree.foliageProvider.m_7112_(new Random(), BlockPos.f_121853_));
		List<String> loaded = ids(game.biome(new ResourceLocation("tlotd", "shattered_jurassic_jungle")).features(GenerationStep.Decoration.VEGETAL_DECORATION));
		// From index 9 on, the loaded jungle list must hold the jungle's disk_gravel entry
		// followed by exactly whisproot_sapling and athelas.
		assertEquals(List.of("tlotd:disk_gravel_shattered_jurassic_jungle", "tlotd:whisproot_sapling", "tlotd:athelas"), loaded.subList(9, loaded.size()));
		List<EntityType<?>> types = new ArrayList<>();
		List<String> counts = new ArrayList<>();
		// Walks the CREATURE spawns in list order, reducing each to "weight min-max", so the two
		// lists below pair up by index; for example, T_REX gives "1 2-3".
		for (MobSpawnSettings.SpawnerData s : jungle.mobSettings().spawns(MobCategory.CREATURE)) {
			types.add(s.type);
			counts.add(s.weight + " " + s.minCount + "-" + s.maxCount);
		}
		assertEquals(List.of(TlotdModEntities.T_REX.get(), EntityType.f_20505_, EntityType.f_20557_, EntityType.f_20520_, EntityType.f_147035_), types);
		assertEquals(List.of("1 2-3", "4 2-3", "8 3-5", "8 3-5", "6 2-3"), counts);
	}

	@Test
	void i6TrunkDecoratorsHangVinesBelowLogsOverAir() {
		Game game = Game.start();
		ServerLevel level = game.overworld();
		List<TreeDecorator> decorators = List.of(PrehistoricMesaTrunkDecorator.INSTANCE, ShatteredJurassicJungleTrunkDecorator.INSTANCE, AncientPlainsTrunkDecorator.INSTANCE);
		// The block expected just under the logs for each decorator, by index: Blocks.f_50191_ for
		// the first two and Blocks.f_50016_ for the third.
		List<Block> results = List.of(Blocks.f_50191_, Blocks.f_50191_, Blocks.f_50016_);
		for (int d = 0; d < 3; d++) {
			List<BlockPos> logs = new ArrayList<>();
			// A row of 60 logs at y 100 along x 0 to 59, at z = d * 10, so the rows of the three
			// decorators lie 10 blocks apart.
			for (int x = 0; x < 60; x++) {
				BlockPos pos = new BlockPos(x, 100, d * 10);
				level.m_46597_(pos, Blocks.f_50003_.m_49966_());
				logs.add(pos);
			}
			// One extra log at y 101 rests on stone, so the stone below it must survive
			// decoration.
			BlockPos grounded = new BlockPos(0, 101, d * 10 + 1);
			level.m_46597_(grounded.m_7495_(), Blocks.f_50069_.m_49966_());
			level.m_46597_(grounded, Blocks.f_50003_.m_49966_());
			logs.add(grounded);
			// Passes all 61 logs and an empty second list. The setter writes straight into the
			// level with flag 19.
			decorators.get(d).m_142741_(level, (pos, state) -> level.m_7731_(pos, state, 19), new Random(), logs, List.of());
			// Counts only the row at y 99, directly under the 60 floating logs.
			int changed = count(level, results.get(d), new BlockPos(0, 99, d * 10), new BlockPos(59, 99, d * 10));
			// More than 20 of the 60 spots must change. For the first two decorators, fewer than
			// 60 must change, which shows they place at random; the third decorator may change all
			// 60.
			assertTrue(changed > 20 && (d == 2 || changed < 60), "changed " + changed);
			// All 61 logs must remain: the 60 in the row plus the grounded one at x 0, y 101, z d
			// * 10 + 1, which lies inside the counted box.
			assertEquals(61, count(level, Blocks.f_50003_, new BlockPos(0, 100, d * 10), new BlockPos(59, 101, d * 10 + 1)));
			assertTrue(level.m_8055_(grounded.m_7495_()).m_60713_(Blocks.f_50069_));
		}
		for (String id : List.of("prehistoric_mesa_tree_leave_decorator", "prehistoric_mesa_tree_fruit_decorator", "shattered_jurassic_jungle_tree_leave_decorator",
				"shattered_jurassic_jungle_tree_fruit_decorator"))
			assertTrue(ForgeRegistries.TREE_DECORATOR_TYPES.containsKey(new ResourceLocation("tlotd", id)), id);
		BlockPos log = new BlockPos(0, 100, 40);
		level.m_46597_(log, Blocks.f_50003_.m_49966_());
		// The fruit decorator runs 100 times on one log at z 40, clear of the rows, giving the
		// random placement many chances to add at least one pod.
		for (int i = 0; i < 100; i++)
			PrehistoricMesaFruitDecorator.INSTANCE.m_142741_(level, (pos, state) -> level.m_7731_(pos, state, 19), new Random(), List.of(log), List.of());
		int pods = 0;
		for (Direction side : List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST)) {
			BlockState pod = level.m_8055_(log.m_142300_(side));
			if (pod.m_60713_(Blocks.f_50262_)) {
				// A pod must face back toward the log: the pod on the NORTH side must have a
				// facing equal to NORTH.m_122424_().
				assertEquals(side.m_122424_(), pod.m_61143_(HorizontalDirectionalBlock.f_54117_));
				pods++;
			}
		}
		assertTrue(pods > 0);
	}
}
