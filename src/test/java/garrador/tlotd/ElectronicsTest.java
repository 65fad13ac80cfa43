package garrador.tlotd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import garrador.tlotd.block.entity.KeycardReaderActivatedBlockEntity;
import garrador.tlotd.block.entity.KeycardReaderBlockEntity;
import garrador.tlotd.block.entity.KeycardReaderETBlockEntity;
import garrador.tlotd.block.entity.KeycardReaderOnETBlockEntity;
import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.network.TlotdModVariables;

import host.Game;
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
	Game game = Game.start();
	ServerLevel level = game.overworld();
	ServerPlayer player = game.join("Steve");

	{
		// the first-join items fill the main hand; these clicks start empty-handed
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
	}

	static String tr(String key) {
		return new TranslatableComponent(key).getString();
	}

	void set(int x, int y, int z, RegistryObject<Block> block) {
		level.m_46597_(new BlockPos(x, y, z), block.get().m_49966_());
	}

	Block at(Level l, int x, int y, int z) {
		return l.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	void click(int x, int y, int z) {
		game.useItemOn(player, InteractionHand.MAIN_HAND, new BlockPos(x, y, z), Direction.UP);
	}

	void hold(RegistryObject<Item> item, int count) {
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item.get(), count));
	}

	boolean has(String advancement) {
		return player.m_8960_().m_135996_(game.server.m_129889_().m_136041_(new ResourceLocation(advancement))).m_8193_();
	}

	String lastActionBar() {
		return player.actionBar.get(player.actionBar.size() - 1).getString();
	}

	@Test
	void f6RadioTunesThroughTheStationsAndReplays() {
		TlotdModVariables.MapVariables.get(level).radio_frequencies = "frequency_2";
		level.m_46597_(new BlockPos(2, 63, 0), Blocks.f_50069_.m_49966_());
		set(2, 64, 0, TlotdModBlocks.RADIO);
		player.m_20260_(true);
		click(2, 64, 0);
		assertSame(TlotdModBlocks.RADIO_FREQUENCY_2.get(), at(level, 2, 64, 0));
		assertEquals(List.of(new ResourceLocation("tlotd:radio_static"), new ResourceLocation("tlotd:uranium_fever")), level.playedSounds);
		assertEquals(tr("display.radio_frequency") + "98.1 MHz", lastActionBar());
		assertTrue(has("tlotd:radio_star"));
		ClientboundStopSoundPacket stop = (ClientboundStopSoundPacket) player.f_8906_.sent.get(player.f_8906_.sent.size() - 1);
		assertEquals(SoundSource.RECORDS, stop.m_133469_());
		player.m_20260_(false);
		click(2, 64, 0);
		assertSame(TlotdModBlocks.RADIO_FREQUENCY_2.get(), at(level, 2, 64, 0));
		assertEquals(new ResourceLocation("tlotd:uranium_fever"), level.playedSounds.get(3));
		player.m_20260_(true);
		click(2, 64, 0);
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
		hold(TlotdModItems.SIGNAL_TRANSMITTER, 2);
		click(5, 64, 5);
		assertSame(Blocks.f_50016_, at(level, 5, 65, 5));
		click(3, 64, 3);
		assertSame(TlotdModBlocks.SIGNAL_TRANSMITTER.get(), at(level, 3, 65, 3));
		level.m_7471_(new BlockPos(3, 64, 3), false);
		assertSame(Blocks.f_50016_, at(level, 3, 65, 3));
	}

	@Test
	void f8TransmitterListsChannelsAndFrequencies() {
		set(3, 64, 3, TlotdModBlocks.VIDEOCASSETTE_RECORDER);
		set(3, 65, 3, TlotdModBlocks.SIGNAL_TRANSMITTER);
		TlotdModVariables.MapVariables.get(level).radio_frequencies = "frequency_1";
		click(3, 65, 3);
		assertEquals(tr("transmitter.television_channels") + "  " + tr("transmitter.radio_frequencies") + " frequency_1", player.chat.get(0).getString());
	}

	@Test
	void f9AndF10WoodenUpgradeThenRideUpAndDown() {
		set(0, 65, 0, TlotdModBlocks.MINING_ELEVATOR_UPPER);
		set(0, 64, 0, TlotdModBlocks.MINING_ELEVATOR_LOWER);
		set(0, 75, 0, TlotdModBlocks.GLASS_ELEVATOR_UPPER);
		set(0, 74, 0, TlotdModBlocks.GLASS_ELEVATOR_LOWER);
		hold(TlotdModItems.WOODEN_ELEVATOR_UPGRADE, 3);
		click(0, 65, 0);
		assertSame(TlotdModBlocks.WOODEN_ELEVATOR_UPPER.get(), at(level, 0, 65, 0));
		assertSame(TlotdModBlocks.WOODEN_ELEVATOR_LOWER.get(), at(level, 0, 64, 0));
		assertEquals(2, player.m_21205_().m_41613_());
		assertTrue(has("tlotd:luxurious_lift"));
		assertEquals(new ResourceLocation("block.anvil.use"), level.playedSounds.get(0));
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		player.m_6021_(0.5, 64.0625, 0.5);
		click(0, 65, 0);
		assertEquals(74.0625, player.m_20186_());
		assertTrue(has("tlotd:raised_differently"));
		player.m_20260_(true);
		click(0, 74, 0);
		assertEquals(64.0625, player.m_20186_());
		assertEquals(new ResourceLocation("block.amethyst_block.fall"), level.playedSounds.get(2));
	}

	@Test
	void f11ElevatorGoesDownToTheDepthsAndBack() {
		ServerLevel depths = game.level(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:the_depths")));
		set(3, -62, 3, TlotdModBlocks.MINING_ELEVATOR_UPPER);
		set(3, -63, 3, TlotdModBlocks.MINING_ELEVATOR_LOWER);
		player.m_6021_(3.5, -62.9375, 3.5);
		player.m_20260_(true);
		click(3, -62, 3);
		assertSame(depths, player.f_19853_);
		assertEquals(127.0625, player.m_20186_());
		assertSame(Blocks.f_50375_, at(depths, 0, 150, 0));
		assertSame(TlotdModBlocks.MINING_ELEVATOR_UPPER.get(), at(depths, 3, 128, 3));
		assertEquals(List.of(new BlockPos(-8, 123, -8)), game.server.m_129909_().m_74341_(new ResourceLocation("tlotd:depth_spawn")).placedAt);
		assertTrue(has("tlotd:the_descent") && has("tlotd:enter_the_depths"));
		player.m_20260_(false);
		click(3, 128, 3);
		assertSame(level, player.f_19853_);
		assertEquals(-62.9375, player.m_20186_());
	}

	@Test
	void f12WirePoleStringsAndRemovesACable() {
		level.m_46597_(new BlockPos(5, 64, 5), TlotdModBlocks.WIRE_POLE.get().m_49966_().m_61124_(BlockStateProperties.f_61376_, AttachFace.FLOOR));
		hold(TlotdModItems.CABLE, 5);
		player.m_146922_(270f);
		click(5, 64, 5);
		assertEquals(TlotdModBlocks.WIRE_POLE_STRAIGHT.get().m_49966_().m_61124_(BlockStateProperties.f_61376_, AttachFace.FLOOR)
				.m_61124_(BlockStateProperties.f_61374_, Direction.EAST), level.m_8055_(new BlockPos(5, 64, 5)));
		assertEquals(4, player.m_21205_().m_41613_());
		click(5, 64, 5);
		assertSame(TlotdModBlocks.WIRE_POLE.get(), at(level, 5, 64, 5));
		assertEquals(5, player.m_21205_().m_41613_());
	}

	@Test
	void f13KeycardReadersHoldTheirBlockEntities() {
		set(0, 70, 0, TlotdModBlocks.KEYCARD_READER);
		set(1, 70, 0, TlotdModBlocks.KEYCARD_READER_ACTIVATED);
		set(2, 70, 0, TlotdModBlocks.KEYCARD_READER_ET);
		set(3, 70, 0, TlotdModBlocks.KEYCARD_READER_ON_ET);
		assertInstanceOf(KeycardReaderBlockEntity.class, level.m_7702_(new BlockPos(0, 70, 0)));
		assertInstanceOf(KeycardReaderActivatedBlockEntity.class, level.m_7702_(new BlockPos(1, 70, 0)));
		assertInstanceOf(KeycardReaderETBlockEntity.class, level.m_7702_(new BlockPos(2, 70, 0)));
		assertInstanceOf(KeycardReaderOnETBlockEntity.class, level.m_7702_(new BlockPos(3, 70, 0)));
	}
}
