/*
 * Exercises the mod's blocks inside a host.Game instance: each test calls start() for a fresh game
 * and its overworld, places blocks, drives them with joined players, ticks or random ticks, and
 * then checks block states, drops, energy, effects, sounds and explosions. Every helper works
 * through the static level field, so start() must run first, and a test that reassigns level (d16
 * switches to tlotd:the_moon) leaves the helpers on that level until the next start(). Several
 * tests build side-by-side setups offset from P and assert on each separately.
 */
package garrador.tlotd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import garrador.tlotd.block.entity.ComputerDesktopBlockEntity;
import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModFluids;
import garrador.tlotd.init.TlotdModItems;

import host.Game;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class BlocksTest {
	/**
	 * P is (10, 64, 10); expected numbers such as drop height 65.0 and explosion x 30.0 are
	 * derived from it.
	 */
	static final BlockPos P = new BlockPos(10, 64, 10);

	/**
	 * Replaced on each start(); the helpers read these fields instead of taking them as arguments.
	 */
	static Game game;
	static ServerLevel level;

	/**
	 * Returns the overworld as well as storing it; the tests call it only for the side effect.
	 */
	static ServerLevel start() {
		game = Game.start();
		level = game.overworld();
		return level;
	}

	/**
	 * Always writes the default state from m_49966_; tests that need a property such as
	 * DoubleBlockHalf or a facing call m_46597_ with m_61124_ themselves.
	 */
	static void set(BlockPos pos, Block block) {
		level.m_46597_(pos, block.m_49966_());
	}

	static Block at(BlockPos pos) {
		return level.m_8055_(pos).m_60734_();
	}

	/**
	 * The rule f_46143_ is rewritten to 4096 before ticking, so all n ticks run with that value.
	 */
	static void randomTicks(int n) {
		level.m_46469_().m_46170_(GameRules.f_46143_).m_151489_(4096, game.server);
		game.tick(n);
	}

	/**
	 * A ResourceLocation built from a bare path takes the minecraft namespace, so
	 * "entity.sheep.shear" is matched as minecraft:entity.sheep.shear.
	 */
	static boolean played(String sound) {
		return level.playedSounds.contains(new ResourceLocation(sound));
	}

	/**
	 * Each call joins another player named Steve; tests that change the held item later call
	 * m_21008_ on the same player.
	 */
	static ServerPlayer holding(ItemStack stack) {
		ServerPlayer player = game.join("Steve");
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		return player;
	}

	/**
	 * Always uses the main hand and the UP face; tests needing another face, such as d10 and d19,
	 * call game.useItemOn directly.
	 */
	static void use(ServerPlayer player, BlockPos pos) {
		game.useItemOn(player, InteractionHand.MAIN_HAND, pos, Direction.UP);
	}

	/**
	 * The position must hold a block entity with the energy capability on the UP side, or the
	 * chained call fails with a NullPointerException.
	 */
	static int energyAt(BlockPos pos) {
		return level.m_7702_(pos).getCapability(CapabilityEnergy.ENERGY, Direction.UP).orElse(null).getEnergyStored();
	}

	/**
	 * Keeps the order that level.entities() yields, which d5 relies on when it compares the drops
	 * as a list.
	 */
	static List<ItemEntity> items() {
		return level.entities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).collect(Collectors.toList());
	}

	@Test
	void d1EveryBlockFieldGivesABlock() throws Exception {
		start();
		for (Field f : TlotdModBlocks.class.getFields())
			if (f.get(null) instanceof RegistryObject<?> ro)
				assertInstanceOf(Block.class, ro.get(), f.getName());
		for (RegistryObject<Block> b : List.of(TlotdModBlocks.MOON_ROCK, TlotdModBlocks.CANNABIS_SEEDS, TlotdModBlocks.CABLE, TlotdModBlocks.INTERDIMENSIONAL_RECEIVER,
				TlotdModBlocks.T_REX_HEAD, TlotdModBlocks.ANCIENT_GRASS_BLOCK))
			assertNotEquals(Items.f_41852_, b.get().m_5456_());
	}

	@Test
	void d1PlayerPlacesMachinesFromTheHand() {
		start();
		int n = 0;
		for (RegistryObject<Block> block : List.of(TlotdModBlocks.COMPUTER, TlotdModBlocks.TELEPORTER, TlotdModBlocks.SOLAR_PANEL)) {
			BlockPos stone = new BlockPos(n++ * 3, 80, 30);
			set(stone, Blocks.f_50069_);
			use(holding(new ItemStack(block.get())), stone);
			assertEquals(block.get(), at(stone.m_7494_()), block.getId().toString());
		}
	}

	@Test
	void d2f13EachBlockEntityTypeIsPlacedWithItsBlock() {
		start();
		int n = 0;
		for (ResourceLocation id : ForgeRegistries.BLOCK_ENTITIES.getKeys()) {
			if (!id.m_135827_().equals("tlotd"))
				continue;
			BlockPos pos = new BlockPos(n++ * 2, 70, 0);
			level.m_46597_(pos, ForgeRegistries.BLOCKS.getValue(id).m_49966_());
			assertEquals(ForgeRegistries.BLOCK_ENTITIES.getValue(id), level.m_7702_(pos).m_58903_(), id.toString());
		}
		assertEquals(30, n);
		BlockEntityType<?> type = ForgeRegistries.BLOCK_ENTITIES.getValue(new ResourceLocation("tlotd:keycard_reader_on_et"));
		assertTrue(type.m_155262_(TlotdModBlocks.KEYCARD_READER_ON_ET.get().m_49966_()));
		assertFalse(type.m_155262_(TlotdModBlocks.KEYCARD_READER_ET.get().m_49966_()));
		set(P, TlotdModBlocks.COMPUTER_DESKTOP.get());
		assertInstanceOf(ComputerDesktopBlockEntity.class, level.m_7702_(P));
		IItemHandler handler = level.m_7702_(P).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
		assertInstanceOf(IItemHandlerModifiable.class, handler);
		assertEquals(3, handler.getSlots());
	}

	@Test
	void d3FluidsHaveTheirLiquidBlocks() {
		start();
		assertNotNull(ForgeRegistries.FLUIDS.getValue(new ResourceLocation("tlotd:flowing_oil")));
		assertEquals(TlotdModBlocks.OIL.get(), ForgeRegistries.FLUIDS.getValue(new ResourceLocation("tlotd:oil")).m_76145_().m_76188_().m_60734_());
		assertEquals(TlotdModBlocks.OIL.get(), TlotdModFluids.FLOWING_OIL.get().m_76145_().m_76188_().m_60734_());
		assertTrue(ItemBlockRenderTypes.canRenderInLayer(TlotdModFluids.FLOWING_MOLTEN_ASTRAL.get().m_76145_(), RenderType.m_110466_()));
	}

	@Test
	void d4RandomTicksGrowCannabisOneStageAtATime() {
		start();
		set(P, TlotdModBlocks.CANNABIS_SEEDS.get());
		Block[] stages = {TlotdModBlocks.CANNABIS_STAGE_1.get(), TlotdModBlocks.CANNABIS_STAGE_2.get(), TlotdModBlocks.CANNABIS_STAGE_3.get(), TlotdModBlocks.CANNABIS_STAGE_4.get(),
				TlotdModBlocks.CANNABIS_STAGE_5.get(), TlotdModBlocks.CANNABIS_STAGE_6.get(), TlotdModBlocks.CANNABIS_STAGE_7.get(), TlotdModBlocks.CANNABIS_STAGE_7.get()};
		for (int i = 0; i < stages.length; i++) {
			randomTicks(1);
			assertEquals(stages[i], at(P));
			assertEquals(i >= 3 ? stages[i] : Blocks.f_50016_, at(P.m_7494_()));
		}
		assertEquals(DoubleBlockHalf.LOWER, level.m_8055_(P).m_61143_(BlockStateProperties.f_61401_));
		assertEquals(DoubleBlockHalf.UPPER, level.m_8055_(P.m_7494_()).m_61143_(BlockStateProperties.f_61401_));
		// A stage 3 plant with stone placed above it must stay at stage 3 through three random
		// ticks.
		BlockPos covered = new BlockPos(20, 64, 20);
		set(covered, TlotdModBlocks.CANNABIS_STAGE_3.get());
		set(covered.m_7494_(), Blocks.f_50069_);
		randomTicks(3);
		assertEquals(TlotdModBlocks.CANNABIS_STAGE_3.get(), at(covered));
	}

	@Test
	void d5ShearsHarvestRipeCannabisBackToStageFive() {
		start();
		set(P, TlotdModBlocks.CANNABIS_STAGE_7.get());
		level.m_46597_(P.m_7494_(), TlotdModBlocks.CANNABIS_STAGE_7.get().m_49966_().m_61124_(BlockStateProperties.f_61401_, DoubleBlockHalf.UPPER));
		ServerPlayer player = holding(new ItemStack(Items.f_42585_));
		use(player, P.m_7494_());
		assertEquals(TlotdModBlocks.CANNABIS_STAGE_7.get(), at(P));
		assertTrue(items().isEmpty());
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42574_));
		use(player, P.m_7494_());
		assertEquals(1, player.m_21205_().m_41773_());
		assertEquals(TlotdModBlocks.CANNABIS_STAGE_5.get(), at(P));
		assertEquals(DoubleBlockHalf.UPPER, level.m_8055_(P.m_7494_()).m_61143_(BlockStateProperties.f_61401_));
		assertTrue(played("entity.sheep.shear"));
		List<ItemEntity> drops = items();
		assertEquals(List.of(TlotdModBlocks.CANNABIS_SEEDS.get().m_5456_(), TlotdModItems.CANNABIS.get()), drops.stream().map(e -> e.m_32055_().m_41720_()).collect(Collectors.toList()));
		for (ItemEntity drop : drops) {
			assertEquals(65.0, drop.m_20186_());
			assertFalse(drop.m_32063_());
		}
	}

	@Test
	void d6DirtTurnsToGrassBesideGrassUnderLight() {
		start();
		set(P, TlotdModBlocks.ANCIENT_DIRT.get());
		set(P.m_142082_(1, 0, 1), TlotdModBlocks.ANCIENT_GRASS_BLOCK.get());
		BlockPos rich = new BlockPos(20, 64, 20);
		set(rich, TlotdModBlocks.RICH_DIRT.get());
		set(rich.m_142082_(0, -1, 1), TlotdModBlocks.RICH_GRASS_BLOCK.get());
		randomTicks(2);
		assertEquals(TlotdModBlocks.ANCIENT_DIRT.get(), at(P));
		assertEquals(TlotdModBlocks.RICH_GRASS_BLOCK.get(), at(rich));
		set(P.m_142082_(0, 1, -1), TlotdModBlocks.ANCIENT_GRASS_BLOCK.get());
		level.m_104752_(14000);
		randomTicks(2);
		assertEquals(TlotdModBlocks.ANCIENT_DIRT.get(), at(P));
		level.m_104752_(0);
		randomTicks(1);
		assertEquals(TlotdModBlocks.ANCIENT_GRASS_BLOCK.get(), at(P));
	}

	@Test
	void d7BreakingOneMagicBeetHalfRemovesTheOther() {
		start();
		ServerPlayer player = game.join("Steve");
		set(P, TlotdModBlocks.MAGIC_BEET_LOWER.get());
		set(P.m_7494_(), TlotdModBlocks.MAGIC_BEET_UPPER.get());
		game.breakBlock(player, P.m_7494_());
		assertEquals(Blocks.f_50016_, at(P));
		set(P, TlotdModBlocks.MAGIC_BEET_LOWER.get());
		set(P.m_7494_(), TlotdModBlocks.MAGIC_BEET_UPPER.get());
		game.breakBlock(player, P);
		assertEquals(Blocks.f_50016_, at(P.m_7494_()));
		assertTrue(items().isEmpty());
	}

	@Test
	void d8CauldronsCoolWithoutHeatBelow() {
		start();
		BlockPos boiling = P, steel = P.m_142082_(2, 0, 0), hot = P.m_142082_(4, 0, 0), soulHot = P.m_142082_(6, 0, 0);
		set(boiling, TlotdModBlocks.BOILING_CAULDRON_STAGE_2.get());
		set(steel.m_7495_(), Blocks.f_50083_);
		set(steel, TlotdModBlocks.STEEL_CAULDRON_STAGE_3.get());
		level.m_46597_(hot.m_7495_(), Blocks.f_50683_.m_49966_().m_61124_(BlockStateProperties.f_61443_, true));
		set(hot, TlotdModBlocks.CAULDRON_SUPERHUMAN_ABILITIES_STAGE_1.get());
		level.m_46597_(soulHot.m_7495_(), Blocks.f_50684_.m_49966_().m_61124_(BlockStateProperties.f_61443_, true));
		set(soulHot, TlotdModBlocks.STEEL_CAULDRON_STAGE_1.get());
		game.tick(10);
		assertEquals(Blocks.f_152476_.m_49966_().m_61124_(BlockStateProperties.f_61418_, 2), level.m_8055_(boiling));
		assertEquals(TlotdModBlocks.COOLED_STEEL_CAULDRON_STAGE_3.get(), at(steel));
		assertEquals(TlotdModBlocks.CAULDRON_SUPERHUMAN_ABILITIES_STAGE_1.get(), at(hot));
		assertEquals(TlotdModBlocks.STEEL_CAULDRON_STAGE_1.get(), at(soulHot));
		level.m_46597_(hot.m_7495_(), Blocks.f_50683_.m_49966_().m_61124_(BlockStateProperties.f_61443_, false));
		game.tick(10);
		assertEquals(Blocks.f_152476_.m_49966_().m_61124_(BlockStateProperties.f_61418_, 1), level.m_8055_(hot));
	}

	@Test
	void d9DrinkingAPlacedJugFeedsAndEmptiesIt() {
		start();
		ServerPlayer player = game.join("Steve");
		player.m_36324_().m_38705_(10);
		player.m_36324_().m_38717_(5);
		level.m_46597_(P, TlotdModBlocks.WOODEN_JUG_BEER_BLOCK.get().m_49966_().m_61124_(BlockStateProperties.f_61374_, Direction.EAST));
		use(player, P);
		assertEquals(200, player.m_21124_(MobEffects.f_19604_).m_19557_());
		assertEquals(0, player.m_21124_(MobEffects.f_19604_).m_19564_());
		assertEquals(16, player.m_36324_().m_38702_());
		assertEquals(8, player.m_36324_().m_38722_());
		assertTrue(played("entity.generic.drink"));
		assertEquals(TlotdModBlocks.WOODEN_JUG_BLOCK.get().m_49966_().m_61124_(BlockStateProperties.f_61374_, Direction.EAST), level.m_8055_(P));
		set(P, TlotdModBlocks.WOODEN_JUG_POTION_SUPERHUMAN_ABILITIES_BLOCK.get());
		use(player, P);
		MobEffect[] effects = {MobEffects.f_19600_, MobEffects.f_19596_, MobEffects.f_19598_, MobEffects.f_19605_};
		int[] amplifiers = {1, 2, 2, 1};
		for (int i = 0; i < 4; i++)
			assertEquals(amplifiers[i], player.m_21124_(effects[i]).m_19564_());
		assertEquals(20, player.m_36324_().m_38702_());
		set(P, TlotdModBlocks.WOODEN_JUG_WATER_BLOCK.get());
		player.m_36324_().m_38705_(10);
		use(player, P);
		assertEquals(10, player.m_36324_().m_38702_());
		assertEquals(TlotdModBlocks.WOODEN_JUG_BLOCK.get(), at(P));
	}

	@Test
	void d10WoodenJugPlacesABeerJugOnTheClickedBlock() {
		start();
		ServerPlayer player = holding(new ItemStack(TlotdModItems.WOODEN_JUG.get(), 2));
		set(P, Blocks.f_50069_);
		assertEquals(InteractionResult.SUCCESS, game.useItemOn(player, InteractionHand.MAIN_HAND, P, Direction.NORTH));
		assertEquals(TlotdModBlocks.WOODEN_JUG_BEER_BLOCK.get(), at(P.m_7494_()));
		assertEquals(1, player.m_21205_().m_41613_());
	}

	@Test
	void d11CreeperPlushieHisses() {
		start();
		set(P, TlotdModBlocks.CREEPER_PLUSHIE.get());
		use(game.join("Steve"), P);
		assertTrue(played("entity.creeper.primed"));
		assertEquals(TlotdModBlocks.CREEPER_PLUSHIE.get(), at(P));
	}

	@Test
	void d12EnricherRaisesUraniumOneStep() {
		start();
		set(P, TlotdModBlocks.URANIUM_ENRICHER_ON.get());
		ServerPlayer player = holding(new ItemStack(TlotdModItems.URANIUM.get(), 2));
		use(player, P);
		assertEquals(1, player.m_21205_().m_41613_());
		assertTrue(player.m_150109_().m_36063_(new ItemStack(TlotdModItems.LOW_ENRICHED_URANIUM.get())));
		assertTrue(played("block.chorus_flower.grow"));
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TlotdModItems.LOW_ENRICHED_URANIUM_INGOT.get()));
		use(player, P);
		assertTrue(player.m_150109_().m_36063_(new ItemStack(TlotdModItems.HIGHLY_ENRICHED_URANIUM_INGOT.get())));
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TlotdModItems.HIGHLY_ENRICHED_URANIUM.get()));
		use(player, P);
		assertEquals(1, player.m_21205_().m_41613_());
	}

	@Test
	void d13WaterloggedRodsTakeBlazeRodsThenAUraniumRod() {
		start();
		level.m_46597_(P, TlotdModBlocks.EMPTY_FUEL_RODS.get().m_49966_().m_61124_(BlockStateProperties.f_61362_, true));
		set(P.m_7494_(), TlotdModBlocks.EMPTY_FUEL_RODS.get());
		ServerPlayer player = holding(new ItemStack(Items.f_42585_, 2));
		use(player, P.m_7494_());
		assertEquals(TlotdModBlocks.EMPTY_FUEL_RODS.get(), at(P.m_7494_()));
		use(player, P);
		assertEquals(1, player.m_21205_().m_41613_());
		assertEquals(TlotdModBlocks.BLAZE_FUEL_RODS.get().m_49966_().m_61124_(BlockStateProperties.f_61362_, true), level.m_8055_(P));
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TlotdModItems.URANIUM_FUEL_ROD.get()));
		use(player, P);
		assertEquals(TlotdModBlocks.URANIUM_FUEL_RODS.get(), at(P));
		assertTrue(player.m_21205_().m_41619_());
	}

	@Test
	void d14DryFuelRodsExplodeOnTheirTick() {
		start();
		level.m_46597_(P, TlotdModBlocks.URANIUM_FUEL_RODS.get().m_49966_().m_61124_(BlockStateProperties.f_61362_, true));
		BlockPos dry = P.m_142082_(20, 0, 0);
		set(dry, TlotdModBlocks.BLAZE_FUEL_RODS.get());
		game.tick(10);
		assertEquals(1, level.explosions.size());
		Explosion explosion = level.explosions.get(0);
		assertEquals(30.0, explosion.getPosition().f_82479_);
		assertEquals(64.0, explosion.getPosition().f_82480_);
		assertEquals(4.0F, explosion.radius());
		assertNull(explosion.getExploder());
		assertEquals(Explosion.BlockInteraction.DESTROY, explosion.blockInteraction());
		assertEquals(Blocks.f_50016_, at(dry));
		assertEquals(TlotdModBlocks.URANIUM_FUEL_RODS.get(), at(P));
	}

	@Test
	void d15FuelRodsChargeTheBlockEntityBelow() {
		start();
		set(P.m_7495_(), TlotdModBlocks.SOLAR_PANEL.get());
		level.m_46597_(P, TlotdModBlocks.BLAZE_FUEL_RODS.get().m_49966_().m_61124_(BlockStateProperties.f_61362_, true));
		BlockPos uranium = P.m_142082_(3, 0, 0);
		set(uranium.m_7495_(), TlotdModBlocks.SOLAR_PANEL.get());
		level.m_46597_(uranium, TlotdModBlocks.URANIUM_FUEL_RODS.get().m_49966_().m_61124_(BlockStateProperties.f_61362_, true));
		game.tick(10);
		assertEquals(100, energyAt(P.m_7495_()));
		assertEquals(1000, energyAt(uranium.m_7495_()));
	}

	@Test
	void d16SolarPanelsChargeByDayOrInSpace() {
		start();
		List<RegistryObject<Block>> panels = List.of(TlotdModBlocks.SOLAR_PANEL, TlotdModBlocks.SOLAR_PANEL_TIER_2, TlotdModBlocks.SOLAR_PANEL_TIER_3, TlotdModBlocks.SOLAR_PANEL_TIER_4,
				TlotdModBlocks.SOLAR_PANEL_TIER_5);
		for (int i = 0; i < 5; i++) {
			set(P.m_142082_(i * 2, 0, 0), panels.get(i).get());
			set(P.m_142082_(i * 2, -1, 0), TlotdModBlocks.SOLAR_PANEL.get());
		}
		game.tick(10);
		for (int i = 0; i < 5; i++)
			assertEquals(20 * (int) Math.pow(10, i), energyAt(P.m_142082_(i * 2, -1, 0)));
		level.m_104752_(14000);
		game.tick(10);
		assertEquals(20, energyAt(P.m_7495_()));
		level = game.level(net.minecraft.resources.ResourceKey.m_135785_(net.minecraft.core.Registry.f_122819_, new ResourceLocation("tlotd:the_moon")));
		level.m_104752_(14000);
		set(P, TlotdModBlocks.SOLAR_PANEL.get());
		set(P.m_7495_(), TlotdModBlocks.SOLAR_PANEL.get());
		game.tick(10);
		assertEquals(20, energyAt(P.m_7495_()));
	}

	@Test
	void d6d16SkyLightPassesAFlowerButNotStone() {
		start();
		BlockPos rich = P.m_142082_(0, 0, 4), panel = new BlockPos(20, 64, 20), roofed = new BlockPos(24, 64, 20);
		set(P, TlotdModBlocks.ANCIENT_DIRT.get());
		set(P.m_142082_(1, 0, 0), TlotdModBlocks.ANCIENT_GRASS_BLOCK.get());
		set(rich, TlotdModBlocks.RICH_DIRT.get());
		set(rich.m_142082_(1, 0, 0), TlotdModBlocks.RICH_GRASS_BLOCK.get());
		for (BlockPos pos : List.of(P.m_7494_(), rich.m_7494_(), panel.m_142082_(0, 3, 0)))
			set(pos, Blocks.f_50111_);
		set(roofed.m_142082_(0, 3, 0), Blocks.f_50069_);
		for (BlockPos pos : List.of(panel, roofed)) {
			set(pos, TlotdModBlocks.SOLAR_PANEL.get());
			set(pos.m_7495_(), TlotdModBlocks.SOLAR_PANEL.get());
		}
		randomTicks(10);
		assertEquals(TlotdModBlocks.ANCIENT_GRASS_BLOCK.get(), at(P));
		assertEquals(TlotdModBlocks.RICH_GRASS_BLOCK.get(), at(rich));
		assertEquals(20, energyAt(panel.m_7495_()));
		assertEquals(0, energyAt(roofed.m_7495_()));
	}

	@Test
	void d17PerkMachineSellsACanForCredits() {
		start();
		ServerPlayer player = game.join("Steve");
		player.getPersistentData().m_128347_("Credits", 3500);
		set(P, TlotdModBlocks.SPEED_COLA_MACHINE_LOWER.get());
		set(P.m_7494_(), TlotdModBlocks.SPEED_COLA_MACHINE_UPPER.get());
		use(player, P.m_7494_());
		use(player, P.m_7494_());
		assertEquals(500.0, player.getPersistentData().m_128459_("Credits"));
		assertTrue(player.m_150109_().m_36063_(new ItemStack(TlotdModItems.PERK_A_COLA_SPEED_COLA.get())));
		set(P.m_7494_(), TlotdModBlocks.JUGGERNOG_MACHINE_UPPER.get());
		use(player, P.m_7494_());
		assertEquals("2500", player.actionBar.get(0).getString());
		assertFalse(player.m_150109_().m_36063_(new ItemStack(TlotdModItems.PERK_A_COLA_JUGGERNOG.get())));
	}

	@Test
	void d18MachineHalvesStandOnlyAsAPair() {
		start();
		ServerPlayer player = game.join("Steve");
		assertFalse(TlotdModBlocks.SPEED_COLA_MACHINE_UPPER.get().m_49966_().m_60710_(level, P));
		set(P, TlotdModBlocks.JUGGERNOG_MACHINE_LOWER.get());
		set(P.m_7494_(), TlotdModBlocks.STAMIN_UP_MACHINE_UPPER.get());
		assertTrue(level.m_8055_(P).m_60710_(level, P));
		game.breakBlock(player, P.m_7494_());
		assertEquals(Blocks.f_50016_, at(P));
		set(P, TlotdModBlocks.SPEED_COLA_MACHINE_LOWER.get());
		set(P.m_7494_(), TlotdModBlocks.SPEED_COLA_MACHINE_UPPER.get());
		level.m_46597_(P, Blocks.f_50016_.m_49966_());
		assertEquals(Blocks.f_50016_, at(P.m_7494_()));
		set(P, TlotdModBlocks.SPEED_COLA_MACHINE_LOWER.get());
		set(P.m_7494_(), Blocks.f_50069_);
		assertEquals(Blocks.f_50016_, at(P));
	}

	@Test
	void d19XenCrystalClusterHangsOnTheClickedFace() {
		start();
		ServerPlayer player = holding(new ItemStack(TlotdModItems.XEN_CRYSTAL_CLUSTER.get(), 2));
		player.m_146922_(90);
		set(P.m_7495_(), Blocks.f_50069_);
		use(player, P.m_7495_());
		BlockState floor = level.m_8055_(P);
		assertEquals(AttachFace.FLOOR, floor.m_61143_(BlockStateProperties.f_61376_));
		assertEquals(Direction.WEST, floor.m_61143_(BlockStateProperties.f_61374_));
		BlockPos stone = P.m_142082_(5, 0, 2);
		set(stone, Blocks.f_50069_);
		game.useItemOn(player, InteractionHand.MAIN_HAND, stone, Direction.NORTH);
		BlockState wall = level.m_8055_(stone.m_142127_());
		assertEquals(AttachFace.WALL, wall.m_61143_(BlockStateProperties.f_61376_));
		assertEquals(Direction.NORTH, wall.m_61143_(BlockStateProperties.f_61374_));
		VoxelShape box = wall.m_60808_(level, stone.m_142127_());
		assertEquals(9 / 16.0, box.minZ);
		assertEquals(1.0, box.maxZ);
		assertTrue(ItemBlockRenderTypes.canRenderInLayer(wall, RenderType.m_110463_()));
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		game.breakBlock(player, P);
		assertTrue(items().isEmpty());
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42422_));
		game.breakBlock(player, stone.m_142127_());
		assertEquals(List.of("3 " + TlotdModItems.XEN_CRYSTAL.get()), items().stream().map(e -> e.m_32055_().toString()).collect(Collectors.toList()));
	}

	@Test
	void d20MagmaBurnsEveryTwentiethTick() {
		start();
		ServerPlayer player = game.join("Steve");
		set(player.m_20183_(), TlotdModBlocks.MAGMA.get());
		game.tick(19);
		assertTrue(player.m_8960_().m_135996_(game.server.m_129889_().m_136041_(new ResourceLocation("tlotd:awww_thats_hot"))).m_8193_());
		assertEquals(19.0, player.getPersistentData().m_128459_("magmaburn"));
		assertEquals(20.0F, player.m_21223_());
		game.tick(1);
		assertEquals(16.0F, player.m_21223_());
		assertEquals(0.0, player.getPersistentData().m_128459_("magmaburn"));
		player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 100, 0));
		game.tick(5);
		assertEquals(0.0, player.getPersistentData().m_128459_("magmaburn"));
	}

	@Test
	void d21OilSlowsAndBlindsWhenOverTheHead() {
		start();
		ServerPlayer player = game.join("Steve");
		set(player.m_20183_(), TlotdModBlocks.OIL.get());
		game.tick(1);
		MobEffectInstance slow = player.m_21124_(MobEffects.f_19597_);
		assertEquals(30, slow.m_19557_());
		assertEquals(2, slow.m_19564_());
		assertFalse(slow.m_19572_());
		assertFalse(player.m_21023_(MobEffects.f_19610_));
		set(player.m_20183_().m_7494_(), TlotdModBlocks.OIL.get());
		game.tick(1);
		assertEquals(2, player.m_21124_(MobEffects.f_19610_).m_19564_());
	}
}
