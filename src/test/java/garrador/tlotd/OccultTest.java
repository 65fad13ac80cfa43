/*
 * Drives the mod's ritual and occult blocks through a test host started fresh by each test: player
 * uses and walk-ins go through Game, and time, blocks and entities are set directly on ServerLevel
 * objects. Most setups are built around the fixed centre C, with layer filling 3x3 rings and lit
 * producing candle states. Results are read back as block states, entities found at exact
 * coordinates, played sound ids, advancement progress, action-bar lines and structure placements
 * recorded by the host. Several rituals are run twice, first missing one condition (daytime, the
 * wrong count, no frame) and then complete, so each test shows both that it refuses and that it
 * succeeds.
 */
package garrador.tlotd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import garrador.tlotd.block.PentagramBlock;
import garrador.tlotd.entity.EnderMimicEntity;
import garrador.tlotd.entity.HerobrineEntity;
import garrador.tlotd.entity.MimicEntity;
import garrador.tlotd.entity.WendigoEntity;
import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModItems;

import host.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.junit.jupiter.api.Test;

class OccultTest {
	static final InteractionHand MAIN = InteractionHand.MAIN_HAND;
	/**
	 * Fixed centre for every ritual setup; its block centre is (5.5, 64, 5.5), the coordinates
	 * passed to entityAt for spawns.
	 */
	static final BlockPos C = new BlockPos(5, 64, 5);

	static String tr(String key) {
		return new TranslatableComponent(key).getString();
	}

	static ResourceKey<Level> dimension(String id) {
		// Prepends the tlotd namespace to a bare path, so callers pass only ids like "the_moon".
		return ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd", id));
	}

	/**
	 * Returns the block's default state with BlockStateProperties.f_61443_ set to lit; used for
	 * the candles around the rituals.
	 */
	static BlockState lit(Block candle, boolean lit) {
		return candle.m_49966_().m_61124_(BlockStateProperties.f_61443_, lit);
	}

	/** Sets the 3x3 around C at height C.y + dy, the corners to one block and the rest to another. */
	static void layer(Level level, int dy, Block corners, Block rest) {
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++)
				level.m_46597_(C.m_142082_(dx, dy, dz), (dx != 0 && dz != 0 ? corners : rest).m_49966_());
	}

	static boolean awarded(ServerPlayer player, String id) {
		return player.m_8960_().m_135996_(player.f_8924_.m_129889_().m_136041_(new ResourceLocation(id))).m_8193_();
	}

	/**
	 * Matches coordinates with exact double equality and returns the first hit or null, so
	 * expected positions must be exact values such as the 5.5 of a block centre.
	 */
	static <T extends Entity> T entityAt(Level level, Class<T> type, double x, double y, double z) {
		return level.entities().stream().filter(type::isInstance).map(type::cast).filter(e -> e.m_20185_() == x && e.m_20186_() == y && e.m_20189_() == z).findFirst()
				.orElse(null);
	}

	static ItemStack stack(Item item, int count) {
		return new ItemStack(item, count);
	}

	@Test
	void e1RitualisticBladeCutsTheUserAndDrawsAPentagram() {
		Game game = Game.start();
		ServerPlayer player = game.join("Steve");
		ServerLevel level = game.overworld();
		// Standing at C's block centre with yaw 180 makes the pentagram face NORTH. The stone
		// layer beneath C is the floor it is drawn on.
		player.m_6034_(C.m_123341_() + 0.5, C.m_123342_(), C.m_123343_() + 0.5);
		player.m_146922_(180);
		layer(level, -1, Blocks.f_50069_, Blocks.f_50069_);
		player.m_21008_(MAIN, stack(TlotdModItems.RITUALISTIC_BLADE.get(), 1));
		game.useItem(player, MAIN);
		// The cut costs 6 health (20 to 14) from a source named ritualistic_blade with m_19376_
		// true, and adds 1 to the blade's m_41773_ value.
		assertEquals(14f, player.m_21223_());
		assertEquals("ritualistic_blade", player.m_21225_().f_19326_);
		assertTrue(player.m_21225_().m_19376_());
		assertEquals(1, player.m_21205_().m_41773_());
		assertEquals(TlotdModBlocks.PENTAGRAM.get().m_49966_().m_61124_(PentagramBlock.FACING, Direction.NORTH), level.m_8055_(C));
		// At 20.5, 64, 20.5 there is no floor. The player is still cut (14 to 8), but no pentagram
		// is drawn.
		player.m_6034_(20.5, 64, 20.5);
		game.useItem(player, MAIN);
		assertEquals(8f, player.m_21223_());
		assertEquals(Blocks.f_50016_, level.m_8055_(new BlockPos(20, 64, 20)).m_60734_());
	}

	@Test
	void e2PentagramStaysOnlyOnASturdyFloor() {
		Game game = Game.start();
		ServerLevel level = game.overworld();
		layer(level, -1, Blocks.f_50069_, Blocks.f_50069_);
		level.m_46597_(C, TlotdModBlocks.PENTAGRAM.get().m_49966_());
		// A lit candle sits beside the pentagram; removing the stone under C without drops still
		// clears the pentagram.
		level.m_46597_(C.m_142126_(), lit(Blocks.f_152482_, true));
		assertEquals(TlotdModBlocks.PENTAGRAM.get(), level.m_8055_(C).m_60734_());
		level.m_46961_(C.m_7495_(), false);
		assertEquals(Blocks.f_50016_, level.m_8055_(C).m_60734_());
	}

	@Test
	void e3PentagramRitualAtNightSummonsTheWendigo() {
		Game game = Game.start();
		ServerPlayer player = game.join("Steve");
		ServerLevel level = game.overworld();
		layer(level, -1, Blocks.f_50069_, Blocks.f_50069_);
		level.m_46597_(C, TlotdModBlocks.PENTAGRAM.get().m_49966_());
		for (Direction d : List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST))
			level.m_46597_(C.m_142300_(d), lit(Blocks.f_152482_, true));
		BlockState cross = TlotdModBlocks.CROSS.get().m_49966_().m_61124_(BlockStateProperties.f_61374_, Direction.EAST);
		level.m_46597_(C.m_142082_(3, 2, -4), cross);
		// The soul bottle lies as a dropped item three blocks east of C's centre; it must be used
		// up by the ritual.
		ItemEntity soul = new ItemEntity(level, 8.5, 64.1, 5.5, stack(TlotdModItems.SOUL_IN_A_BOTTLE.get(), 1));
		level.m_7967_(soul);
		// The first use, with the setup complete, changes nothing; only after m_104752_(18000)
		// does the same use turn the pentagram into its used form.
		game.useItemOn(player, MAIN, C, Direction.UP);
		assertEquals(TlotdModBlocks.PENTAGRAM.get(), level.m_8055_(C).m_60734_());
		level.m_104752_(18000);
		game.useItemOn(player, MAIN, C, Direction.UP);
		assertEquals(TlotdModBlocks.PENTAGRAM_USED.get(), level.m_8055_(C).m_60734_());
		assertTrue(awarded(player, "tlotd:magic_unfolding") && awarded(player, "tlotd:ritualistic_magic"));
		assertFalse(soul.m_6084_());
		assertTrue(level.playedSounds.contains(new ResourceLocation("tlotd:wendigo_death")));
		assertNotNull(entityAt(level, LightningBolt.class, 5.5, 64, 5.5));
		// All four candles end up unlit f_152524_ candles, and the cross turns into a burning
		// cross that keeps its EAST facing.
		for (Direction d : List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST))
			assertEquals(lit(Blocks.f_152524_, false), level.m_8055_(C.m_142300_(d)));
		assertEquals(TlotdModBlocks.BURNING_CROSS.get().m_49966_().m_61124_(BlockStateProperties.f_61374_, Direction.EAST), level.m_8055_(C.m_142082_(3, 2, -4)));
		assertNotNull(entityAt(level, WendigoEntity.class, 5.5, 64, 5.5));
	}

	@Test
	void e4SatanicGravestoneActivation() {
		Game game = Game.start();
		ServerPlayer player = game.join("Steve");
		ServerLevel level = game.overworld();
		level.m_46597_(C, TlotdModBlocks.GRAVESTONE_SATANIC.get().m_49966_());
		level.m_46597_(C.m_142125_(), TlotdModBlocks.GOAT_HEAD.get().m_49966_());
		level.m_46597_(C.m_142082_(0, -1, 1), TlotdModBlocks.GRAVE_SOIL.get().m_49966_());
		level.m_46597_(C.m_142082_(0, -1, 2), TlotdModBlocks.GRAVE_SOIL.get().m_49966_());
		for (int[] d : new int[][]{{1, 1}, {1, -1}, {-1, 1}, {-1, -1}})
			level.m_46597_(C.m_142082_(d[0], 0, d[1]), lit(Blocks.f_152482_, true));
		player.m_21008_(MAIN, stack(TlotdModItems.SPELLBOOK.get(), 1));
		// Two souls in the off hand block activation; lowering the stack to one lets the next use
		// succeed.
		player.m_21008_(InteractionHand.OFF_HAND, stack(TlotdModItems.SOUL_IN_A_BOTTLE.get(), 2));
		game.useItemOn(player, MAIN, C, Direction.UP);
		assertEquals(TlotdModBlocks.GRAVESTONE_SATANIC.get(), level.m_8055_(C).m_60734_());
		player.m_21206_().m_41764_(1);
		game.useItemOn(player, MAIN, C, Direction.UP);
		assertEquals(TlotdModBlocks.GRAVESTONE_SATANIC_ACTIVE.get(), level.m_8055_(C).m_60734_());
		// Activation removes the goat head and both grave-soil blocks, puts out the candles, drops
		// no item entities, and swaps both held items for their cursed forms.
		for (BlockPos p : List.of(C.m_142125_(), C.m_142082_(0, -1, 1), C.m_142082_(0, -1, 2)))
			assertEquals(Blocks.f_50016_, level.m_8055_(p).m_60734_());
		assertEquals(lit(Blocks.f_152482_, false), level.m_8055_(C.m_142082_(-1, 0, -1)));
		assertTrue(level.entities().stream().noneMatch(e -> e instanceof ItemEntity));
		assertNotNull(entityAt(level, LightningBolt.class, 5.5, 64, 5.5));
		assertTrue(level.playedSounds.contains(new ResourceLocation("entity.ghast.death")));
		assertTrue(awarded(player, "tlotd:magic_unfolding") && awarded(player, "tlotd:ritualistic_magic"));
		assertEquals("1 tlotd:forbidden_spellbook", player.m_21205_().toString());
		assertEquals("1 tlotd:cursed_soul_in_a_bottle", player.m_21206_().toString());
	}

	@Test
	void e5SoulInfusionSummonsHerobrineOnTheAltarAndGrowsAWhisprootSapling() {
		Game game = Game.start();
		ServerPlayer player = game.join("Steve");
		ServerLevel lands = game.level(dimension("ancient_lands"));
		player.m_8999_(lands, 0.5, 64, 0.5, 0, 0);
		// Builds the altar in ancient_lands: a floor of f_50074_, a ring of f_50174_ with air
		// corners, ancient netherrack at C and f_50083_ above it.
		layer(lands, -1, Blocks.f_50074_, Blocks.f_50074_);
		layer(lands, 0, Blocks.f_50016_, Blocks.f_50174_);
		lands.m_46597_(C, TlotdModBlocks.ANCIENT_NETHERRACK.get().m_49966_());
		lands.m_46597_(C.m_7494_(), Blocks.f_50083_.m_49966_());
		lands.m_46597_(C.m_142082_(5, 0, 0), Blocks.f_50751_.m_49966_());
		player.m_21008_(MAIN, stack(TlotdModItems.SOUL_IN_A_BOTTLE.get(), 2));
		// Using one of the two souls on C summons Herobrine and lightning at the block centre one
		// above C, 5.5, 65, 5.5.
		game.useItemOn(player, MAIN, C, Direction.UP);
		assertNotNull(entityAt(lands, HerobrineEntity.class, 5.5, 65, 5.5));
		assertNotNull(entityAt(lands, LightningBolt.class, 5.5, 65, 5.5));
		assertEquals(1, player.m_21205_().m_41613_());
		assertTrue(lands.playedSounds.contains(new ResourceLocation("block.respawn_anchor.set_spawn")));
		// The last soul is used on the f_50751_ block five east of C and turns it into a whisproot
		// sapling. The two Items.f_42590_ found afterwards come one from each use.
		game.useItemOn(player, MAIN, C.m_142082_(5, 0, 0), Direction.UP);
		assertEquals(TlotdModBlocks.WHISPROOT_SAPLING.get(), lands.m_8055_(C.m_142082_(5, 0, 0)).m_60734_());
		assertTrue(player.m_21205_().m_41619_());
		assertEquals(2, player.m_150109_().m_36022_(s -> s.m_41720_() == Items.f_42590_, 0, player.f_36095_.m_39730_()));
	}

	@Test
	void e6h7MimicSpringsFromAMarkedChest() {
		Game game = Game.start();
		ServerPlayer player = game.join("Steve");
		ServerLevel level = game.overworld();
		level.m_46597_(C, Blocks.f_50087_.m_49966_());
		level.m_46597_(C.m_142082_(3, 0, 0), Blocks.f_50265_.m_49966_());
		// A MIMIC_SPAWN marker already stands above an f_50265_ block three east of C; it is
		// sprung by the same tick run as the chest's marker.
		level.m_46597_(C.m_142082_(3, 1, 0), TlotdModBlocks.MIMIC_SPAWN.get().m_49966_());
		player.m_21008_(MAIN, stack(TlotdModItems.SOUL_IN_A_BOTTLE.get(), 1));
		// The soul on the chest places a MIMIC_SPAWN marker above it. Ten ticks later, the chest
		// and both markers are gone and no items are dropped.
		game.useItemOn(player, MAIN, C, Direction.UP);
		assertEquals(TlotdModBlocks.MIMIC_SPAWN.get(), level.m_8055_(C.m_7494_()).m_60734_());
		game.tick(10);
		assertEquals(Blocks.f_50016_, level.m_8055_(C).m_60734_());
		assertEquals(Blocks.f_50016_, level.m_8055_(C.m_7494_()).m_60734_());
		MimicEntity mimic = entityAt(level, MimicEntity.class, 5.5, 64, 5.5);
		// The mimic's yaw must lie in [0, 360); only the range is checked, since the value is not
		// fixed.
		assertTrue(mimic.m_146908_() >= 0 && mimic.m_146908_() < 360);
		// The ender mimic appears at 8.5, 64, 5.5, the centre of the f_50265_ block.
		assertNotNull(entityAt(level, EnderMimicEntity.class, 8.5, 64, 5.5));
		assertTrue(level.entities().stream().noneMatch(e -> e instanceof ItemEntity));
	}

	@Test
	void e7NetherReactorReportsItsFrameInAncientLands() {
		Game game = Game.start();
		ServerPlayer player = game.join("Steve");
		game.overworld().m_46597_(C, TlotdModBlocks.NETHER_REACTOR_CORE.get().m_49966_());
		// In the overworld the core shows nothing at all; in ancient_lands a core without a frame
		// shows the invalid message.
		game.useItemOn(player, MAIN, C, Direction.UP);
		assertTrue(player.actionBar.isEmpty());
		ServerLevel lands = game.level(dimension("ancient_lands"));
		player.m_8999_(lands, 0.5, 64, 0.5, 0, 0);
		lands.m_46597_(C, TlotdModBlocks.NETHER_REACTOR_CORE.get().m_49966_());
		game.useItemOn(player, MAIN, C, Direction.UP);
		assertEquals(tr("display.nether_reactor_invalid"), player.actionBar.get(0).getString());
		Block cobble = TlotdModBlocks.ANCIENT_COBBLESTONE.get();
		// The frame is an ancient-cobblestone ring with f_50074_ corners below, cobblestone at the
		// four diagonals beside the core, and a cobblestone ring with air corners above.
		layer(lands, -1, Blocks.f_50074_, cobble);
		layer(lands, 1, Blocks.f_50016_, cobble);
		for (int[] d : new int[][]{{1, 1}, {1, -1}, {-1, 1}, {-1, -1}})
			lands.m_46597_(C.m_142082_(d[0], 0, d[1]), cobble.m_49966_());
		game.useItemOn(player, MAIN, C, Direction.UP);
		assertEquals(tr("display.nether_reactor_active"), player.actionBar.get(1).getString());
		// The spire is placed at C offset by (-8, -3, -8): 5 - 8 = -3 and 64 - 3 = 61.
		assertEquals(List.of(new BlockPos(-3, 61, -3)), lands.m_8875_().m_74341_(new ResourceLocation("tlotd", "nether_spire")).placedAt);
	}

	@Test
	void e8MithrilAnvilForgesAndurilAndTheMultitoolAtNight() {
		Game game = Game.start();
		ServerPlayer player = game.join("Steve");
		ServerLevel level = game.overworld();
		level.m_46597_(C, TlotdModBlocks.MITHRIL_ANVIL.get().m_49966_());
		player.m_21008_(MAIN, stack(TlotdModItems.NARSIL_HANDLE.get(), 1));
		// Two mithril ingots go in slot 1. The daytime use changes nothing, and the use after
		// m_104752_(18000) forges Andúril from the handle and one ingot.
		player.m_150109_().m_6836_(1, stack(TlotdModItems.MITHRIL_INGOT.get(), 2));
		game.useItemOn(player, MAIN, C, Direction.UP);
		assertEquals(TlotdModItems.NARSIL_HANDLE.get(), player.m_21205_().m_41720_());
		level.m_104752_(18000);
		game.useItemOn(player, MAIN, C, Direction.UP);
		ItemStack anduril = player.m_21205_();
		assertEquals(TlotdModItems.ANDURIL.get(), anduril.m_41720_());
		assertEquals(1, anduril.m_41613_());
		ListTag lore = anduril.m_41783_().m_128469_("display").m_128437_("Lore", 8);
		// Expected lore: a blank grey line, the forged-by line, and the second line with the
		// player's name in yellow. All three are compared as serialized JSON.
		List<String> lines = List.of("§7", "§7" + tr("mithril_anvil.forged_by"), "§7" + tr("mithril_anvil.forged_by2") + " §eSteve§7.");
		for (int i = 0; i < 3; i++)
			assertEquals(Component.Serializer.m_130703_(new TextComponent(lines.get(i))), lore.m_128778_(i));
		assertEquals(1, player.m_150109_().m_8020_(1).m_41613_());
		assertTrue(awarded(player, "tlotd:reforge_the_sword_that_was_broken"));
		assertTrue(level.playedSounds.contains(new ResourceLocation("block.anvil.use")));
		player.m_21008_(MAIN, stack(TlotdModItems.MITHRIL_PICKAXE.get(), 1));
		player.m_150109_().m_6836_(2, stack(TlotdModItems.MITHRIL_AXE.get(), 1));
		player.m_150109_().m_6836_(3, stack(TlotdModItems.MITHRIL_SHOVEL.get(), 1));
		// The multitool use takes the axe and shovel from slots 2 and 3 and the last ingot from
		// slot 1, leaving all three slots empty.
		game.useItemOn(player, MAIN, C, Direction.UP);
		assertEquals(TlotdModItems.MITHRIL_MULTITOOL.get(), player.m_21205_().m_41720_());
		assertTrue(player.m_150109_().m_8020_(2).m_41619_() && player.m_150109_().m_8020_(3).m_41619_());
		assertTrue(player.m_150109_().m_8020_(1).m_41619_());
	}

	@Test
	void e9WalkingIntoTheBackroomsPortal() {
		Game game = Game.start();
		ServerPlayer player = game.join("Steve");
		ServerLevel backrooms = game.level(dimension("the_backrooms"));
		// The list is taken before any travel, so the checks below can show that the backrooms
		// spawn room is placed once, at -14, 25, -16, and not again when an item makes the same
		// trip.
		List<BlockPos> spawnRoom = backrooms.m_8875_().m_74341_(new ResourceLocation("tlotd", "backrooms_spawn")).placedAt;
		game.overworld().m_46597_(C, TlotdModBlocks.BACKROOMS_PORTAL.get().m_49966_());
		player.m_146922_(90);
		// Walking into the portal moves the player to the backrooms at 0.5, 50.0625, 0.5 with yaw
		// 0, replacing the earlier 90, and sends packets to the player's connection.
		game.walkInto(player, C);
		assertSame(backrooms, player.f_19853_);
		assertEquals("(0.5, 50.0625, 0.5) 0.0", player.m_20182_() + " " + player.m_146908_());
		assertEquals(List.of(new BlockPos(-14, 25, -16)), spawnRoom);
		assertFalse(player.f_8906_.sent.isEmpty());
		backrooms.m_46597_(C, TlotdModBlocks.BACKROOMS_PORTAL.get().m_49966_());
		// A portal placed inside the backrooms leaves the walking player standing at C.
		game.walkInto(player, C);
		assertEquals(C, player.m_20183_());
		backrooms.m_46597_(new BlockPos(0, 48, 0), TlotdModBlocks.INDESTRUCTABLE_CEILING.get().m_49966_());
		ItemEntity item = new ItemEntity(game.overworld(), 0, 64, 0, stack(Items.f_42590_, 1));
		game.overworld().m_7967_(item);
		// A dropped item that walks into the overworld portal arrives at the same point as the
		// player. The spawn room list still holds a single entry.
		game.walkInto(item, C);
		assertSame(backrooms, item.f_19853_);
		assertEquals("(0.5, 50.0625, 0.5)", item.m_20182_().toString());
		assertEquals(1, spawnRoom.size());
	}

	@Test
	void e10ModDimensionsExist() {
		Game game = Game.start();
		for (String id : List.of("the_backrooms", "the_depths", "the_moon", "space", "ancient_lands", "prehistoric_lands")) {
			ResourceKey<Level> key = dimension(id);
			// assertSame requires the level's own key to be the very key object used for the
			// lookup, for each of the six dimensions.
			assertSame(key, game.level(key).m_46472_());
		}
	}
}
