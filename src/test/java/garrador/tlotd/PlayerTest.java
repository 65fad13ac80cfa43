/*
 * Drives a host Game through player-facing mod behaviour: key presses, first-join items,
 * advancement chaining, a damage command, HUD overlays and translation coverage. Each test starts
 * its own Game, joins players and then checks inventory counts, player variables or the list of
 * HUD draws. The helpers scan every inventory slot by item identity, perform one full key stroke,
 * and look up an advancement by id on the server before reading the player's progress on it.
 * Player variables are read through BuildAndStartTest.vars, for both the server player and the
 * client player.
 */
package garrador.tlotd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.init.TlotdModMobEffects;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

import host.Game;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

import org.junit.jupiter.api.Test;

class PlayerTest {
	/**
	 * Players joined with this id get the supporter reward and starting items in c1 and c3, while
	 * "Steve", joined without it, gets no keycard.
	 */
	static final UUID SUPPORTER = UUID.fromString("00000000-0000-4000-8000-000000000001");

	/**
	 * Walks each index from 0 to the container size and keeps stacks whose item is the same
	 * instance as the given one, so stacks of that item in different slots come back as separate
	 * entries.
	 */
	static List<ItemStack> stacks(Player player, Item item) {
		return IntStream.range(0, player.m_150109_().m_6643_()).mapToObj(player.m_150109_()::m_8020_).filter(s -> s.m_41720_() == item).toList();
	}

	static int count(Player player, Item item) {
		// Adds up the counts, so 3 in one slot and 2 in another give 5; no match gives 0.
		return stacks(player, item).stream().mapToInt(ItemStack::m_41613_).sum();
	}

	static void tap(Game game, int key) {
		// One press followed by one release, so two calls to tap are two separate strokes rather
		// than one held key.
		game.pressKey(key);
		game.releaseKey(key);
	}

	static boolean done(ServerPlayer player, String id) {
		// Resolves the id through the server's advancement list, then asks this player's progress
		// on it whether it is done.
		return player.m_8960_().m_135996_(player.f_8924_.m_129889_().m_136041_(new ResourceLocation(id))).m_8193_();
	}

	@Test
	void c1F9GivesTheSupporterRewardsOnce() {
		Game game = Game.start();
		ServerPlayer other = game.join("Steve");
		// The key the test name calls F9, pressed by a player without the supporter id, must hand
		// out nothing.
		tap(game, 298);
		assertEquals(0, count(other, TlotdModItems.EXTRATERRESTRIAL_KEYCARD.get()));
		ServerPlayer player = game.join("Garrador", SUPPORTER);
		int handles = count(player, TlotdModItems.NARSIL_HANDLE.get());
		// Puts an anonymous screen in the client's screen field so the next press happens with a
		// screen open; the assertion below shows such a press is ignored.
		Minecraft.m_91087_().f_91080_ = new Screen(new TextComponent("open")) {
		};
		tap(game, 298);
		// Clears the screen again so the next presses are handled.
		Minecraft.m_91087_().f_91080_ = null;
		assertFalse(BuildAndStartTest.vars(player).redeemed_reward);
		tap(game, 298);
		// Two presses raise the handle count by only 1, so the reward is given once.
		tap(game, 298);
		assertEquals(handles + 1, count(player, TlotdModItems.NARSIL_HANDLE.get()));
		List<ItemStack> cards = stacks(player, TlotdModItems.EXTRATERRESTRIAL_KEYCARD.get());
		assertEquals(1, cards.size());
		// The single keycard must carry that enchantment at exactly level 1.
		assertEquals(1, EnchantmentHelper.m_44843_(Enchantments.f_44963_, cards.get(0)));
		assertTrue(BuildAndStartTest.vars(player).redeemed_reward);
		// The redeemed flag must also be set on the client's player, not only on the server
		// player.
		assertTrue(BuildAndStartTest.vars(Minecraft.m_91087_().f_91074_).redeemed_reward);
	}

	@Test
	void c2HMovesTheHeldItemToAnEmptyHeadSlot() {
		Game game = Game.start();
		ServerPlayer player = game.join("Steve");
		// A fresh player starts holding the guidebook in the main hand.
		ItemStack book = player.m_21205_();
		assertEquals(TlotdModItems.GUIDEBOOK.get(), book.m_41720_());
		tap(game, 72);
		// Index 3 of that list is the slot the test name calls the head slot; assertSame checks
		// that the held instance itself was moved, not a copy.
		assertSame(book, player.m_150109_().f_35975_.get(3));
		// The main hand only shows as empty after a tick.
		game.tick(1);
		assertTrue(player.m_21205_().m_41619_());
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42585_));
		// With the head slot already filled, the press changes nothing: the book stays on the head
		// and the held item stays in hand.
		tap(game, 72);
		game.tick(1);
		assertSame(book, player.m_150109_().f_35975_.get(3));
		assertEquals(Items.f_42585_, player.m_21205_().m_41720_());
	}

	@Test
	void c3NewPlayerGetsStartingItemsOnce() {
		Game game = Game.start();
		ServerPlayer player = game.join("Garrador", SUPPORTER);
		assertEquals(1, count(player, TlotdModItems.GUIDEBOOK.get()));
		// The hover name includes its § formatting codes in the string.
		assertEquals("§eDie Krone Eisenstetts", player.m_150109_().f_35975_.get(3).m_41786_().getString());
		assertEquals(TlotdModItems.EMPERORS_HELMET.get(), player.m_150109_().f_35975_.get(3).m_41720_());
		assertEquals("§eDer Reichsapfel Eisenstetts", player.m_21206_().m_41786_().getString());
		assertEquals(TlotdModItems.NARSIL_HANDLE.get(), player.m_21205_().m_41720_());
		// The flag is already false after the join, on both server and client, so the items are
		// handed out only once.
		assertFalse(BuildAndStartTest.vars(player).starting_items);
		assertFalse(BuildAndStartTest.vars(Minecraft.m_91087_().f_91074_).starting_items);
		// Neither a respawn nor a server restart followed by a rejoin with the same id gives the
		// guidebook again.
		player = game.respawn(player);
		assertEquals(0, count(player, TlotdModItems.GUIDEBOOK.get()));
		player = game.restart().join("Garrador", SUPPORTER);
		assertEquals(0, count(player, TlotdModItems.GUIDEBOOK.get()));
	}

	@Test
	void c4ModAdvancementsGrantTheirRoot() {
		Game game = Game.start();
		ServerPlayer player = game.join("Steve");
		// Completes the "done" criterion of a vanilla root advancement built on the spot with that
		// single criterion.
		player.m_8960_().m_135988_(new Advancement(new ResourceLocation("minecraft:story/root"), Map.of("done", "")), "done");
		// Completing tlotd:druidry makes tlotd:magic_unfolding done but not
		// technological_advancement; that one follows only after tlotd:up_to_date.
		player.m_8960_().m_135988_(player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:druidry")), "done");
		assertTrue(done(player, "tlotd:magic_unfolding"));
		assertFalse(done(player, "tlotd:technological_advancement"));
		player.m_8960_().m_135988_(player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:up_to_date")), "done");
		assertTrue(done(player, "tlotd:technological_advancement"));
	}

	@Test
	void c5DamageCommandHurtsTheTarget() {
		Game game = Game.start();
		ServerPlayer bob = game.join("Bob");
		ServerPlayer alice = game.join("Alice");
		game.command(alice, "/damage Bob magic 4");
		// Health must equal maximum health minus 4.
		assertEquals(bob.m_21233_() - 4, bob.m_21223_());
		assertTrue(bob.m_21225_().m_19376_());
		// A target name that matches no player leaves Bob's health unchanged.
		game.command(alice, "/damage Nobody magic 4");
		assertEquals(bob.m_21233_() - 4, bob.m_21223_());
	}

	@Test
	void c6StonedOverlayDrawsOnlyWhileStoned() {
		Game game = Game.start();
		// renderHud lists each draw as "texture x,y WxH"; it is empty before anyone joins and
		// while no effect is active.
		assertEquals(List.of(), game.renderHud());
		ServerPlayer player = game.join("Steve");
		assertEquals(List.of(), game.renderHud());
		player.m_7292_(new MobEffectInstance(TlotdModMobEffects.STONED.get(), 20));
		assertEquals(List.of("tlotd:textures/screens/stoned_overlay.png 0,0 854x480"), game.renderHud());
		// The effect was added for 20 ticks, so after 20 ticks it has expired and the overlay is
		// gone.
		game.tick(20);
		assertEquals(List.of(), game.renderHud());
	}

	@Test
	void c7SpaceSuitHelmetOverlayDrawsOnlyWhileWorn() {
		Game game = Game.start();
		assertEquals(List.of(), game.renderHud());
		ServerPlayer player = game.join("Steve");
		// A chestplate in the head slot draws nothing, so the overlay depends on the helmet item,
		// not just on a filled head slot.
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(TlotdModItems.SPACE_SUIT_CHESTPLATE.get()));
		game.tick(1);
		assertEquals(List.of(), game.renderHud());
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(TlotdModItems.SPACE_SUIT_HELMET.get()));
		// The overlay only shows after a tick following the equip.
		game.tick(1);
		assertEquals(List.of("tlotd:textures/screens/space_suit_helmet_overlay.png 0,0 854x480"), game.renderHud());
	}

	@Test
	void c8EveryKeyTheCodeResolvesHasEnglishText() throws Exception {
		// Spot check for one known key.
		assertEquals("You need a credit card to use the ATM.", new TranslatableComponent("atm.no_card").getString());
		// Captures the literal first argument of each TranslatableComponent(...) call in the main
		// sources; keys passed as variables or built at runtime are not matched.
		Pattern key = Pattern.compile("TranslatableComponent\\(\"([^\"]+)\"");
		for (Path file : Files.walk(Path.of("src/main/java")).filter(Files::isRegularFile).toList()) {
			Matcher m = key.matcher(Files.readString(file));
			while (m.find())
				assertNotEquals(m.group(1), new TranslatableComponent(m.group(1)).getString());
		}
	}
}
