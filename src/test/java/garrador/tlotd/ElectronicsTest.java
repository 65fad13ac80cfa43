/*
 * Drives the mod's electronic blocks the way a player would: place a block with set, right-click
 * its top face with click, then read back block states, played sounds, action-bar text, chat and
 * advancements. JUnit Jupiter builds a new instance per test by default, so each test gets its own
 * Game, overworld and player Steve from the field initializers, and the instance initializer
 * empties the main hand afterwards. What the player holds and a per-test player flag choose which
 * branch a click takes.
 */
package garrador.tlotd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import garrador.tlotd.client.gui.ComputerInterfaceScreen;
import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.network.TlotdModVariables;
import garrador.tlotd.world.inventory.ComputerInterfaceMenu;

import host.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class ElectronicsTest {
	/**
	 * Field initializers run top to bottom, so game must come before level and player, which both
	 * use it.
	 */
	Game game = Game.start();
	ServerLevel level = game.overworld();
	ServerPlayer player = game.join("Steve");

	{
		// the first-join items fill the main hand; these clicks start empty-handed
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
	}

	static String tr(String key) {
		// Resolves a key through the loaded language, so expected text matches whatever
		// translation is present.
		return new TranslatableComponent(key).getString();
	}

	void set(int x, int y, int z, RegistryObject<Block> block) {
		// Places the block's default state; tests that need a facing or attach property call the
		// level directly instead.
		level.m_46597_(new BlockPos(x, y, z), block.get().m_49966_());
	}

	Block at(Level l, int x, int y, int z) {
		// Returns only the block, dropping state properties, so assertSame compares block
		// identity.
		return l.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	void click(int x, int y, int z) {
		// Every click uses the main hand on the UP face of the given position.
		game.useItemOn(player, InteractionHand.MAIN_HAND, new BlockPos(x, y, z), Direction.UP);
	}

	void hold(RegistryObject<Item> item, int count) {
		// Replaces the whole main-hand stack, so counts asserted later start from the given count.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item.get(), count));
	}

	boolean has(String advancement) {
		// Looks the advancement up on the server by id and asks the player's progress whether it
		// is done.
		return player.m_8960_().m_135996_(game.server.m_129889_().m_136041_(new ResourceLocation(advancement))).m_8193_();
	}

	String lastActionBar() {
		// Reads the newest action-bar message; with none recorded the index is -1 and the list
		// throws.
		return player.actionBar.get(player.actionBar.size() - 1).getString();
	}

	@Test
	void f1SneakClickOpensTheComputerInterface() {
		set(10, 64, 5, TlotdModBlocks.MODERN_MONITOR_DESKTOP);
		player.m_20260_(true);
		click(10, 64, 5);
		// The cast fails if the click opened any other menu; the menu keeps the clicked block's
		// coordinates.
		ComputerInterfaceMenu menu = (ComputerInterfaceMenu) player.f_36096_;
		assertEquals(List.of(10, 64, 5), List.of(menu.x, menu.y, menu.z));
		// The client side must show the matching screen too, with title ComputerInterface.
		ComputerInterfaceScreen screen = (ComputerInterfaceScreen) Minecraft.m_91087_().f_91080_;
		assertEquals("ComputerInterface", screen.m_96636_().getString());
	}

	@Test
	void f2ComputersCycleAndSwitchTheirMachines() {
		// The computer faces EAST and the analyzer sits one block east at x 11.
		level.m_46597_(new BlockPos(10, 64, 5), TlotdModBlocks.COMPUTER.get().m_49966_().m_61124_(BlockStateProperties.f_61374_, Direction.EAST));
		set(11, 64, 5, TlotdModBlocks.ANALYZER);
		click(10, 64, 5);
		// Full state comparison, so the facing must carry over when the block is swapped.
		assertEquals(TlotdModBlocks.COMPUTER_DESKTOP.get().m_49966_().m_61124_(BlockStateProperties.f_61374_, Direction.EAST), level.m_8055_(new BlockPos(10, 64, 5)));
		assertSame(TlotdModBlocks.ANALYZER_ON.get(), at(level, 11, 64, 5));
		// The old computer cycles COMPUTER, COMPUTER_DESKTOP, COMPUTER_TERMINAL and back; the
		// analyzer is switched back off only on the return to COMPUTER.
		click(10, 64, 5);
		assertSame(TlotdModBlocks.COMPUTER_TERMINAL.get(), at(level, 10, 64, 5));
		click(10, 64, 5);
		assertSame(TlotdModBlocks.COMPUTER.get(), at(level, 10, 64, 5));
		assertSame(TlotdModBlocks.ANALYZER.get(), at(level, 11, 64, 5));
		set(20, 64, 5, TlotdModBlocks.MODERN_COMPUTER);
		set(20, 64, 6, TlotdModBlocks.MODERN_MONITOR);
		// Five clicks walk the modern computer through four screens and back to MODERN_COMPUTER;
		// the monitor one block south shows its desktop for every screen and returns to plain only
		// when the computer does.
		for (RegistryObject<Block> next : List.of(TlotdModBlocks.MODERN_COMPUTER_DESKTOP, TlotdModBlocks.MODERN_COMPUTER_MINECRAFT, TlotdModBlocks.MODERN_COMPUTER_TLOTD,
				TlotdModBlocks.MODERN_COMPUTER_DISCORD, TlotdModBlocks.MODERN_COMPUTER)) {
			click(20, 64, 5);
			assertSame(next.get(), at(level, 20, 64, 5));
			assertSame(next == TlotdModBlocks.MODERN_COMPUTER ? TlotdModBlocks.MODERN_MONITOR.get() : TlotdModBlocks.MODERN_MONITOR_DESKTOP.get(), at(level, 20, 64, 6));
		}
	}

	void holdDrive(String data) {
		ItemStack drive = new ItemStack(TlotdModItems.FLASH_DRIVE.get());
		// The drive's behaviour comes from the string stored under the data tag of its NBT.
		drive.m_41784_().m_128359_("data", data);
		player.m_21008_(InteractionHand.MAIN_HAND, drive);
	}

	@Test
	void f3VirusDriveInfectsComputersAndTheirMonitors() {
		set(10, 64, 5, TlotdModBlocks.COMPUTER_DESKTOP);
		set(20, 64, 5, TlotdModBlocks.MODERN_COMPUTER);
		set(21, 64, 5, TlotdModBlocks.MODERN_MONITOR);
		// One held drive is used on both computers in turn.
		holdDrive("Virus.exe");
		click(10, 64, 5);
		click(20, 64, 5);
		assertSame(TlotdModBlocks.COMPUTER_INFECTED.get(), at(level, 10, 64, 5));
		assertSame(TlotdModBlocks.MODERN_COMPUTER_INFECTED.get(), at(level, 20, 64, 5));
		// The monitor one block east of the modern computer is infected along with it.
		assertSame(TlotdModBlocks.MODERN_MONITOR_INFECTED.get(), at(level, 21, 64, 5));
	}

	@Test
	void f4AntivirusDriveCleansInfectedComputers() {
		set(10, 64, 5, TlotdModBlocks.COMPUTER_INFECTED);
		set(20, 64, 5, TlotdModBlocks.MODERN_COMPUTER_INFECTED);
		set(21, 64, 5, TlotdModBlocks.MODERN_MONITOR_INFECTED);
		holdDrive("Antivirus.exe");
		click(10, 64, 5);
		click(20, 64, 5);
		assertSame(TlotdModBlocks.COMPUTER_DESKTOP.get(), at(level, 10, 64, 5));
		assertSame(TlotdModBlocks.MODERN_COMPUTER_DESKTOP.get(), at(level, 20, 64, 5));
		// The antivirus restores both computers to their desktop, yet the monitor keeps its
		// infected block.
		assertSame(TlotdModBlocks.MODERN_MONITOR_INFECTED.get(), at(level, 21, 64, 5));
	}

	@Test
	void f5RepairPartFixesADamagedComputer() {
		set(10, 64, 5, TlotdModBlocks.COMPUTER_DAMAGED);
		// The tube is put in inventory slot 5 rather than the hand; the repair finds it there and
		// takes one, 3 becoming 2.
		player.m_150109_().m_6836_(5, new ItemStack(TlotdModItems.CATHODE_RAY_TUBE.get(), 3));
		click(10, 64, 5);
		assertSame(TlotdModBlocks.COMPUTER.get(), at(level, 10, 64, 5));
		assertEquals(2, player.m_150109_().m_8020_(5).m_41613_());
		// Exactly one sound, the equip sound, is played by the repair.
		assertEquals(List.of(new ResourceLocation("item.armor.equip_generic")), level.playedSounds);
	}

	@Test
	void f6RadioTunesThroughTheStationsAndReplays() {
		// Set directly on the server copy without a sync; the radio reads this list to pick its
		// station.
		TlotdModVariables.MapVariables.get(level).radio_frequencies = "frequency_2";
		// A plain vanilla block goes under the radio here; later the test swaps it for moon rock
		// to change the outcome.
		level.m_46597_(new BlockPos(2, 63, 0), Blocks.f_50069_.m_49966_());
		set(2, 64, 0, TlotdModBlocks.RADIO);
		player.m_20260_(true);
		click(2, 64, 0);
		assertSame(TlotdModBlocks.RADIO_FREQUENCY_2.get(), at(level, 2, 64, 0));
		// Static is played first, then the station's song.
		assertEquals(List.of(new ResourceLocation("tlotd:radio_static"), new ResourceLocation("tlotd:uranium_fever")), level.playedSounds);
		assertEquals(tr("display.radio_frequency") + "98.1 MHz", lastActionBar());
		assertTrue(has("tlotd:radio_star"));
		// The last packet sent to the player must be a stop-sound for the RECORDS source.
		ClientboundStopSoundPacket stop = (ClientboundStopSoundPacket) player.f_8906_.sent.get(player.f_8906_.sent.size() - 1);
		assertEquals(SoundSource.RECORDS, stop.m_133469_());
		player.m_20260_(false);
		click(2, 64, 0);
		assertSame(TlotdModBlocks.RADIO_FREQUENCY_2.get(), at(level, 2, 64, 0));
		// The first click recorded two sounds, so the song at index 3 means this click played one
		// sound before replaying it, while the block stays on frequency 2.
		assertEquals(new ResourceLocation("tlotd:uranium_fever"), level.playedSounds.get(3));
		player.m_20260_(true);
		click(2, 64, 0);
		// With the flag set again, the click turns the radio back to its off block and shows
		// radio_off.
		assertSame(TlotdModBlocks.RADIO.get(), at(level, 2, 64, 0));
		assertEquals(tr("display.radio_off"), lastActionBar());
		set(2, 63, 0, TlotdModBlocks.MOON_ROCK);
		click(2, 64, 0);
		assertSame(TlotdModBlocks.RADIO_SIGNAL_SCRAMBLED.get(), at(level, 2, 64, 0));
		assertEquals(new ResourceLocation("tlotd:portal_radio"), level.playedSounds.get(level.playedSounds.size() - 1));
		assertEquals(tr("display.radio_frequency") + "1x10e18 MHz", lastActionBar());
	}

	@Test
	void f7TransmitterStandsOnlyOnAVideocassetteRecorder() {
		set(3, 64, 3, TlotdModBlocks.VIDEOCASSETTE_RECORDER);
		level.m_46597_(new BlockPos(5, 64, 5), Blocks.f_50069_.m_49966_());
		// Two transmitters are held so the first, refused placement still leaves one to place.
		hold(TlotdModItems.SIGNAL_TRANSMITTER, 2);
		click(5, 64, 5);
		// On stone the placement is refused and the space above stays air.
		assertSame(Blocks.f_50016_, at(level, 5, 65, 5));
		click(3, 64, 3);
		assertSame(TlotdModBlocks.SIGNAL_TRANSMITTER.get(), at(level, 3, 65, 3));
		// Clearing the recorder's position must also take away the transmitter standing on it.
		level.m_7471_(new BlockPos(3, 64, 3), false);
		assertSame(Blocks.f_50016_, at(level, 3, 65, 3));
	}

	@Test
	void f8TransmitterListsChannelsAndFrequencies() {
		set(3, 64, 3, TlotdModBlocks.VIDEOCASSETTE_RECORDER);
		set(3, 65, 3, TlotdModBlocks.SIGNAL_TRANSMITTER);
		TlotdModVariables.MapVariables.get(level).radio_frequencies = "frequency_1";
		click(3, 65, 3);
		// The channel list is still the empty default, so nothing follows the television label
		// before the two spaces; the radio label is followed by a space and the frequency list.
		assertEquals(tr("transmitter.television_channels") + "  " + tr("transmitter.radio_frequencies") + " frequency_1", player.chat.get(0).getString());
	}

	@Test
	void f9WoodenUpgradeMakesAWoodenElevator() {
		set(0, 65, 0, TlotdModBlocks.MINING_ELEVATOR_UPPER);
		set(0, 64, 0, TlotdModBlocks.MINING_ELEVATOR_LOWER);
		hold(TlotdModItems.WOODEN_ELEVATOR_UPGRADE, 3);
		// Clicking the upper half converts both halves and uses one of the three upgrades.
		click(0, 65, 0);
		assertSame(TlotdModBlocks.WOODEN_ELEVATOR_UPPER.get(), at(level, 0, 65, 0));
		assertSame(TlotdModBlocks.WOODEN_ELEVATOR_LOWER.get(), at(level, 0, 64, 0));
		assertEquals(2, player.m_21205_().m_41613_());
		assertTrue(has("tlotd:luxurious_lift"));
		assertEquals(List.of(new ResourceLocation("block.anvil.use")), level.playedSounds);
	}

	@Test
	void f10ElevatorCarriesThePlayerUpAndDownItsColumn() {
		set(0, 65, 0, TlotdModBlocks.WOODEN_ELEVATOR_UPPER);
		set(0, 64, 0, TlotdModBlocks.WOODEN_ELEVATOR_LOWER);
		set(0, 75, 0, TlotdModBlocks.GLASS_ELEVATOR_UPPER);
		set(0, 74, 0, TlotdModBlocks.GLASS_ELEVATOR_LOWER);
		// The player stands on the wooden lower block, 0.0625 above y 64.
		player.m_6021_(0.5, 64.0625, 0.5);
		click(0, 65, 0);
		// The ride ends over the glass elevator's lower block at 74 with the same 0.0625 offset,
		// so two different elevator kinds in one column still connect.
		assertEquals(74.0625, player.m_20186_());
		assertTrue(has("tlotd:raised_differently"));
		player.m_20260_(true);
		// With the flag set, the click on the lower block at 74 sends the player back down to
		// 64.0625; the sound of that trip is the second one recorded.
		click(0, 74, 0);
		assertEquals(64.0625, player.m_20186_());
		assertEquals(new ResourceLocation("block.amethyst_block.fall"), level.playedSounds.get(1));
	}

	@Test
	void f11ElevatorGoesDownToTheDepthsAndBack() {
		// The depths dimension is looked up by its level key tlotd:the_depths.
		ServerLevel depths = game.level(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:the_depths")));
		set(3, -62, 3, TlotdModBlocks.MINING_ELEVATOR_UPPER);
		set(3, -63, 3, TlotdModBlocks.MINING_ELEVATOR_LOWER);
		player.m_6021_(3.5, -62.9375, 3.5);
		player.m_20260_(true);
		// A click on an elevator this low in the overworld sends the player into the depths
		// instead of along a column.
		click(3, -62, 3);
		assertSame(depths, player.f_19853_);
		// The player lands at 127.0625, just under the elevator's upper block at y 128, matching
		// the overworld layout where the upper block is one above the player's block.
		assertEquals(127.0625, player.m_20186_());
		// Arrival also builds in the depths: a vanilla block at (0,150,0), an elevator upper block
		// at (3,128,3), and exactly one depth_spawn placement at (-8,123,-8).
		assertSame(Blocks.f_50375_, at(depths, 0, 150, 0));
		assertSame(TlotdModBlocks.MINING_ELEVATOR_UPPER.get(), at(depths, 3, 128, 3));
		assertEquals(List.of(new BlockPos(-8, 123, -8)), game.server.m_129909_().m_74341_(new ResourceLocation("tlotd:depth_spawn")).placedAt);
		assertTrue(has("tlotd:the_descent") && has("tlotd:enter_the_depths"));
		player.m_20260_(false);
		// Without the flag, the depths elevator returns the player to the overworld at the
		// starting height.
		click(3, 128, 3);
		assertSame(level, player.f_19853_);
		assertEquals(-62.9375, player.m_20186_());
	}

	@Test
	void f12WirePoleStringsAndRemovesACable() {
		// A floor-mounted pole is needed so the expected straight pole keeps AttachFace.FLOOR.
		level.m_46597_(new BlockPos(5, 64, 5), TlotdModBlocks.WIRE_POLE.get().m_49966_().m_61124_(BlockStateProperties.f_61376_, AttachFace.FLOOR));
		hold(TlotdModItems.CABLE, 5);
		// With a rotation of 270 degrees the straight pole faces EAST.
		player.m_146922_(270f);
		click(5, 64, 5);
		assertEquals(TlotdModBlocks.WIRE_POLE_STRAIGHT.get().m_49966_().m_61124_(BlockStateProperties.f_61376_, AttachFace.FLOOR)
				.m_61124_(BlockStateProperties.f_61374_, Direction.EAST), level.m_8055_(new BlockPos(5, 64, 5)));
		// Stringing the cable uses one of five; the second click undoes it and gives the cable
		// back, making 5 again.
		assertEquals(4, player.m_21205_().m_41613_());
		click(5, 64, 5);
		assertSame(TlotdModBlocks.WIRE_POLE.get(), at(level, 5, 64, 5));
		assertEquals(5, player.m_21205_().m_41613_());
	}
}
