/*
 * Starts a game through Game and checks the mod from the outside: how many entries it adds to each
 * Forge registry, its saved per-player and per-world variables, its sound ids, a game rule's start
 * value, and that every translation key and texture path it uses resolves. Two helpers are shared:
 * vars reads the player-variables capability from any entity (server or client side), and count
 * tallies registry keys whose namespace is tlotd. Each test calls Game.start itself.
 */
package garrador.tlotd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garrador.tlotd.init.TlotdModEntities;
import garrador.tlotd.init.TlotdModGameRules;
import garrador.tlotd.init.TlotdModSounds;
import garrador.tlotd.init.TlotdModTabs;
import garrador.tlotd.network.TlotdModVariables;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import host.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

class BuildAndStartTest {
	static TlotdModVariables.PlayerVariables vars(Entity entity) {
		// orElse(null) turns an entity without the capability into null, so a test fails with a
		// NullPointerException on the field read rather than on an assertion.
		return entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static long count(IForgeRegistry<?> registry) {
		// Vanilla entries share these registries, so only keys in the tlotd namespace are counted.
		return registry.getKeys().stream().filter(k -> k.m_135827_().equals("tlotd")).count();
	}

	@Test
	void a1ModLoadsAndFillsItsRegistries() {
		Game.start();
		assertTrue(Game.mod() instanceof TlotdMod);
		assertNotNull(TlotdModTabs.TAB_MATERIALS);
		assertNotNull(TlotdModEntities.MIMIC.get());
		// Expected values follow the order of the list below: entities 13, block entities 30,
		// containers 25, effects 10, fluids 20, sound events 21, features 47, enchantments 1,
		// biomes 2; adding or removing any registration breaks this exact match.
		assertEquals(List.of(13L, 30L, 25L, 10L, 20L, 21L, 47L, 1L, 2L), List.of(count(ForgeRegistries.ENTITIES), count(ForgeRegistries.BLOCK_ENTITIES), count(ForgeRegistries.CONTAINERS),
				count(ForgeRegistries.MOB_EFFECTS), count(ForgeRegistries.FLUIDS), count(ForgeRegistries.SOUND_EVENTS), count(ForgeRegistries.FEATURES), count(ForgeRegistries.ENCHANTMENTS),
				count(ForgeRegistries.BIOMES)));
		// Items and blocks are only bounded from below, so adding more still passes but dropping
		// under 79 or 161 fails.
		assertTrue(count(ForgeRegistries.ITEMS) >= 79 && count(ForgeRegistries.BLOCKS) >= 161);
	}

	@Test
	void a3PlayerVariablesSurviveDeathAndRestartAndReachTheClient() {
		Game game = Game.start();
		ServerPlayer player = game.join("Steve");
		TlotdModVariables.PlayerVariables v = vars(player);
		assertEquals(0.0, v.money);
		assertFalse(v.starting_items); // the first join clears it (FirstSpawnProcedure, C3)
		assertFalse(v.redeemed_reward);
		assertFalse(v.wendigo_heart);
		v.money = 500;
		// The second read goes through the client's Minecraft instance, so 500 there shows the
		// sync carried the value across.
		v.syncPlayerVariables(player);
		assertEquals(500.0, vars(Minecraft.m_91087_().f_91074_).money);
		// respawn hands back a new player object, so the variables are read again from it; 500
		// means the value outlived death.
		player = game.respawn(player);
		assertEquals(500.0, vars(player).money);
		// restart returns a new Game, and rejoining under the same name must find 500 both in the
		// saved server data and on the client.
		game = game.restart();
		player = game.join("Steve");
		assertEquals(500.0, vars(player).money);
		assertEquals(500.0, vars(Minecraft.m_91087_().f_91074_).money);
	}

	@Test
	void a4MapVariablesSurviveRestart() {
		Game game = Game.start();
		TlotdModVariables.MapVariables map = TlotdModVariables.MapVariables.get(game.overworld());
		// A new world starts with both strings empty.
		assertEquals("", map.radio_frequencies);
		assertEquals("", map.television_channels);
		map.radio_frequencies = "frequency_2";
		// The change is synced before the restart, then read back from the restarted server and,
		// after a join, from the client level.
		map.syncData(game.overworld());
		game = game.restart();
		assertEquals("frequency_2", TlotdModVariables.MapVariables.get(game.overworld()).radio_frequencies);
		game.join("Alex");
		assertEquals("frequency_2", TlotdModVariables.MapVariables.get(Minecraft.m_91087_().f_91073_).radio_frequencies);
	}

	@Test
	void a5EverySoundRegisteredUnderItsKey() {
		Game.start();
		// Each id in the mod's own sound registry must resolve in the Forge registry to a sound
		// event that reports the same id, catching a sound built with a different location than
		// its key.
		for (ResourceLocation id : TlotdModSounds.REGISTRY.keySet())
			assertEquals(id, ForgeRegistries.SOUND_EVENTS.getValue(id).m_11660_());
	}

	@Test
	void a6DarknessOfTheDepthsRuleStartsAtOne() {
		Game game = Game.start();
		// Reads the rule from the overworld's game rules right after start, so 1 is the value a
		// new world gets.
		assertEquals(1, game.overworld().m_46469_().m_46170_(TlotdModGameRules.DARKNESSOFTHEDEPTHS).m_46288_());
	}

	@Test
	void everyEntryHasANameAndEveryTextureTheCodeNamesIsThere() throws IOException {
		Game.start();
		// Only tlotd keys are checked; items and blocks use their own description id, every other
		// kind builds kind.tlotd.path, e.g. the entity wendigo gives entity.tlotd.wendigo.
		Map.of("item", ForgeRegistries.ITEMS, "block", ForgeRegistries.BLOCKS, "entity", ForgeRegistries.ENTITIES, "effect", ForgeRegistries.MOB_EFFECTS, "enchantment",
				ForgeRegistries.ENCHANTMENTS).forEach((kind, registry) -> registry.getKeys().stream().filter(k -> k.m_135827_().equals("tlotd")).forEach(k -> {
					Object entry = registry.getValue(k);
					String key = entry instanceof Item item ? item.m_5524_() : entry instanceof Block block ? block.m_7705_() : kind + ".tlotd." + k.m_135815_();
					// A lookup that comes back equal to the key itself is treated as a missing
					// name.
					assertNotEquals(key, Language.m_128107_().m_6834_(key));
				}));
		// Captures the path after tlotd: in any source text, e.g.
		// tlotd:textures/entities/mimic.png yields textures/entities/mimic.png; only letters,
		// digits, underscores and slashes are allowed in the path.
		Pattern png = Pattern.compile("tlotd:(textures/[A-Za-z0-9_/]*\\.png)");
		Set<String> textures = new TreeSet<>();
		// Scans the Java sources as plain text, relative to the working directory;
		// try-with-resources closes the directory stream.
		try (Stream<Path> files = Files.walk(Path.of("src/main/java"))) {
			for (Path file : files.filter(Files::isRegularFile).toList())
				png.matcher(Files.readString(file)).results().forEach(m -> textures.add(m.group(1)));
		}
		// Without this, a wrong path or pattern would find nothing and the loop below would pass
		// with no checks.
		assertFalse(textures.isEmpty());
		// Each path must exist under /assets/tlotd/ on the test classpath; the path itself is the
		// failure message, naming the missing file.
		for (String texture : textures)
			assertNotNull(getClass().getResource("/assets/tlotd/" + texture), texture);
	}
}
