/*
 * Exercises the mod's items, armor, creative tabs and status effects against a test host started
 * fresh by each test with Game.start(). Shared helpers join players holding a stack, read tooltips
 * and lore lines, equip armor, build dimension keys, check advancement progress and count items
 * across an inventory. A test creates its state, performs a use, attack, tick or procedure call
 * through the Game object or on the player, then asserts on stacks, tag data, effects, health,
 * sounds and action-bar text. Expected strings are built through tr and json, so they follow the
 * loaded language data and the JSON form that lore is stored in.
 */
package garrador.tlotd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModEnchantments;
import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.init.TlotdModMobEffects;
import garrador.tlotd.init.TlotdModTabs;
import garrador.tlotd.procedures.ApplyRadiationProcedure;
import garrador.tlotd.procedures.StaminUpDrinkProcedure;
import garrador.tlotd.procedures.StaminUpProcedureProcedure;

import java.util.ArrayList;
import java.util.List;

import host.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class ItemsTest {
	/**
	 * Resolves a translation key to its text, so expected strings track the language data rather
	 * than literals written into the test.
	 */
	static String tr(String key) {
		return new TranslatableComponent(key).getString();
	}

	/**
	 * Counter shared by every test in the class and never reset; holding increments it before use,
	 * so joined players are named Player1, Player2 and onward across all tests in a run.
	 */
	static int players;

	/**
	 * Joins a new player with a unique name and puts a fresh stack of count items into the main
	 * hand; the stack does not come from the inventory.
	 */
	static ServerPlayer holding(Game game, Item item, int count) {
		ServerPlayer player = game.join("Player" + ++players);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, count));
		return player;
	}

	/**
	 * Builds a fresh one-item stack and asks the item for its tooltip with a null level and the
	 * normal flag. Components are flattened to plain strings, and colour codes such as §7 stay in
	 * the text.
	 */
	static List<String> tooltip(Item item) {
		List<Component> list = new ArrayList<>();
		item.m_7373_(new ItemStack(item), null, list, TooltipFlag.Default.NORMAL);
		return list.stream().map(Component::getString).toList();
	}

	/**
	 * Returns the JSON string at index line of the display/Lore list. Callers compare it against
	 * json(...) because lore lines are stored as serialized components, not as plain text.
	 */
	static String lore(ItemStack stack, int line) {
		return stack.m_41784_().m_128469_("display").m_128437_("Lore", 8).m_128778_(line);
	}

	/**
	 * Serializes a literal text component to JSON, the same form that lore entries are held in.
	 */
	static String json(String text) {
		return Component.Serializer.m_130703_(new TextComponent(text));
	}

	/**
	 * Equips each piece in the slot its ArmorItem reports; every argument must hold an ArmorItem,
	 * or the cast throws.
	 */
	static void wear(Player player, RegistryObject<Item>... pieces) {
		for (RegistryObject<Item> piece : pieces)
			player.m_8061_(((ArmorItem) piece.get()).m_40402_(), new ItemStack(piece.get()));
	}

	/**
	 * Takes a full namespaced id such as "tlotd:the_moon", unlike OccultTest.dimension, which adds
	 * the namespace itself.
	 */
	static ResourceKey<Level> dim(String id) {
		return ResourceKey.m_135785_(net.minecraft.core.Registry.f_122819_, new ResourceLocation(id));
	}

	/**
	 * Looks up the advancement by id on the player's server and reports whether the player's
	 * progress for it is complete.
	 */
	static boolean awarded(ServerPlayer player, String id) {
		return player.m_8960_().m_135996_(player.f_8924_.m_129889_().m_136041_(new ResourceLocation(id))).m_8193_();
	}

	/**
	 * Sums the counts of every inventory slot whose stack holds the given item; for example, two
	 * stacks of 3 and 5 give 8.
	 */
	static int count(Player player, Item item) {
		int n = 0;
		for (int i = 0; i < player.m_150109_().m_6643_(); i++)
			if (player.m_150109_().m_8020_(i).m_41720_() == item)
				n += player.m_150109_().m_8020_(i).m_41613_();
		return n;
	}

	@Test
	void b1ItemsHaveTheirProperties() {
		Game game = Game.start();
		Item xen = TlotdModItems.XEN_CRYSTAL.get();
		assertEquals(64, xen.m_41459_());
		assertEquals(Rarity.UNCOMMON, xen.m_41460_(new ItemStack(xen)));
		assertEquals(TlotdModTabs.TAB_MATERIALS, xen.m_41471_());
		// The hyperthermia icon item reports no creative tab, so it is kept out of every tab.
		assertNull(TlotdModItems.HYPERTHERMIA_ICON.get().m_41471_());
		assertEquals(CreativeModeTab.f_40755_, TlotdModItems.COOKED_MEAT.get().m_41471_());
		assertEquals(1, TlotdModItems.CLAY_INGOT_MOLD.get().m_41459_());
		assertEquals(Rarity.EPIC, TlotdModItems.TOTEM_OF_THE_DRAGON.get().m_41460_(ItemStack.f_41583_));
		// Tooltip lines carry the §7 colour prefix as part of their text, so the comparison
		// includes it.
		assertEquals(List.of("§7Right-Click on a", "§7mining elevator to upgrade", "§7it to a wooden elevator."), tooltip(TlotdModItems.WOODEN_ELEVATOR_UPGRADE.get()));
		// The single red line matches the effect that b11 checks: 60 ticks at 20 ticks per second
		// shows as 0:03.
		assertEquals(List.of("§cWither (0:03)"), tooltip(TlotdModItems.CIGARETTE.get()));
		// A material with no use action must pass, must not start using, and after 40 ticks must
		// still hold all five items.
		ServerPlayer player = holding(game, xen, 5);
		assertEquals(InteractionResult.PASS, game.useItem(player, InteractionHand.MAIN_HAND));
		assertFalse(player.m_6117_());
		game.tick(40);
		assertEquals(5, player.m_21205_().m_41613_());
	}

	@Test
	void b2NineCreativeTabsWithTheirIcons() {
		Game.start();
		CreativeModeTab[] tabs = {TlotdModTabs.TAB_MATERIALS, TlotdModTabs.TAB_WEAPONS_AND_TOOLS, TlotdModTabs.TAB_ARMOR_AND_EQIPMENT, TlotdModTabs.TAB_MAGIC,
				TlotdModTabs.TAB_IN_DEVELOPMENT, TlotdModTabs.TAB_TECHNIC, TlotdModTabs.TAB_MISCELLANEOUS, TlotdModTabs.TAB_JURASSIC_TAB, TlotdModTabs.TAB_ANCIENT};
		String[] labels = {"tabmaterials", "tabweapons_and_tools", "tabarmor_and_eqipment", "tabmagic", "tabin_development", "tabtechnic", "tabmiscellaneous",
				"tabjurassic_tab", "tabancient"};
		Item[] icons = {TlotdModItems.CINNABAR_CRYSTALS.get(), TlotdModItems.MITHRIL_PICKAXE.get(), TlotdModItems.MITHRIL_ARMOR_HELMET.get(), TlotdModItems.SPELLBOOK.get(),
				TlotdModItems.COPPER_COGWHEEL.get(), TlotdModItems.CIRCUIT_BOARD.get(), TlotdModItems.GUIDEBOOK.get(), TlotdModItems.T_REX_HEAD.get(),
				TlotdModItems.ANCIENT_GRASS_BLOCK.get()};
		// The three arrays are parallel: index i pairs a tab with its label, its translation key
		// "itemGroup." + label, and its icon item.
		for (int i = 0; i < 9; i++) {
			assertEquals(labels[i], tabs[i].m_40783_());
			assertEquals(tr("itemGroup." + labels[i]), tabs[i].m_40786_().getString());
			assertEquals(icons[i], tabs[i].m_40787_().m_41720_());
			assertFalse(tabs[i].hasSearchBar());
		}
		assertEquals(TlotdModTabs.TAB_JURASSIC_TAB, TlotdModItems.T_REX_HEAD.get().m_41471_());
	}

	@Test
	void b3SwordsAndHoes() {
		Game.start();
		SwordItem cinnabar = (SwordItem) TlotdModItems.CINNABAR_SWORD.get();
		assertEquals(2500, cinnabar.m_41462_());
		// The test adds 1 to the m_43299_ value before comparing; the same adjustment gives 3 for
		// the Narsil handle below.
		assertEquals(9, 1 + cinnabar.m_43299_());
		assertEquals(12, cinnabar.m_6473_());
		// The second stack decides the result: a cinnabar ingot is accepted for the cinnabar
		// sword, but jade is not.
		assertTrue(cinnabar.m_6832_(new ItemStack(cinnabar), new ItemStack(TlotdModItems.CINNABAR_INGOT.get())));
		assertFalse(cinnabar.m_6832_(new ItemStack(cinnabar), new ItemStack(TlotdModItems.JADE.get())));
		assertTrue(TlotdModItems.JADE_SWORD.get().m_5812_(new ItemStack(TlotdModItems.JADE_SWORD.get())));
		assertTrue(TlotdModItems.JADE_HOE.get().m_5812_(new ItemStack(TlotdModItems.JADE_HOE.get())));
		assertTrue(TlotdModItems.JADE_HOE.get().m_6832_(ItemStack.f_41583_, new ItemStack(TlotdModItems.JADE.get())));
		assertTrue(TlotdModItems.JURASSOLITH_HOE.get().m_6832_(ItemStack.f_41583_, new ItemStack(TlotdModItems.JURASSOLITH.get())));
		assertTrue(TlotdModItems.JURASSOLITH_SWORD.get().m_6832_(ItemStack.f_41583_, new ItemStack(TlotdModItems.JURASSOLITH_INGOT.get())));
		// The Narsil handle is a SwordItem too; both m_41465_ and m_8120_ report false for it.
		SwordItem narsil = (SwordItem) TlotdModItems.NARSIL_HANDLE.get();
		assertFalse(narsil.m_41465_());
		assertFalse(narsil.m_8120_(new ItemStack(narsil)));
		assertEquals(3, 1 + narsil.m_43299_());
	}

	@Test
	void b4ArmorSets() {
		Game.start();
		int jurassolith = 0, cinnabar = 0;
		float toughness = 0;
		for (RegistryObject<Item> piece : List.of(TlotdModItems.JURASSOLITH_ARMOR_HELMET, TlotdModItems.JURASSOLITH_ARMOR_CHESTPLATE, TlotdModItems.JURASSOLITH_ARMOR_LEGGINGS,
				TlotdModItems.JURASSOLITH_ARMOR_BOOTS)) {
			jurassolith += ((ArmorItem) piece.get()).m_40404_();
			toughness += ((ArmorItem) piece.get()).m_40405_();
		}
		for (RegistryObject<Item> piece : List.of(TlotdModItems.CINNABAR_ARMOR_HELMET, TlotdModItems.CINNABAR_ARMOR_CHESTPLATE, TlotdModItems.CINNABAR_ARMOR_LEGGINGS,
				TlotdModItems.CINNABAR_ARMOR_BOOTS))
			cinnabar += ((ArmorItem) piece.get()).m_40404_();
		// These are totals over four pieces, not per-piece values: the jurassolith set sums to 28
		// in m_40404_ and 12 in m_40405_, and the cinnabar set sums to 24.
		assertEquals(28, jurassolith);
		assertEquals(12, toughness);
		assertEquals(24, cinnabar);
		assertTrue(((ArmorItem) TlotdModItems.CINNABAR_ARMOR_BOOTS.get()).m_6832_(ItemStack.f_41583_, new ItemStack(TlotdModItems.CINNABAR_INGOT.get())));
		// Only the chestplate, leggings and boots carry the four-line H.E.V. tooltip and true from
		// m_41475_; the helmet returns false and has 0 in m_40404_.
		for (RegistryObject<Item> piece : List.of(TlotdModItems.HEV_SUIT_CHESTPLATE, TlotdModItems.HEV_SUIT_LEGGINGS, TlotdModItems.HEV_SUIT_BOOTS)) {
			assertTrue(piece.get().m_41475_());
			assertEquals(4, tooltip(piece.get()).size());
			assertEquals("§7The H.E.V. Mark III", tooltip(piece.get()).get(0));
		}
		assertFalse(TlotdModItems.HEV_SUIT_HELMET.get().m_41475_());
		assertEquals(0, ((ArmorItem) TlotdModItems.HEV_SUIT_HELMET.get()).m_40404_());
		// Each row maps a registry prefix to its texture base name. The NO row covers the NO_BOOTS
		// set used in b13.
		String[][] textures = {{"CINNABAR_ARMOR", "cinnabar"}, {"HEV_SUIT", "h_e_v_suit"}, {"JURASSOLITH_ARMOR", "jurassolith"}, {"VICTORIAN", "victorian"}, {"NO", "no"}};
		for (String[] t : textures)
			for (String piece : List.of("HELMET", "CHESTPLATE", "LEGGINGS", "BOOTS")) {
				// The registry id is the prefix joined to the piece and lowercased; for example,
				// HEV_SUIT with BOOTS gives tlotd:hev_suit_boots.
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("tlotd", (t[0] + "_" + piece).toLowerCase()));
				// Leggings take the second layer file and every other piece the first; for
				// example, cinnabar leggings resolve to
				// tlotd:textures/models/armor/cinnabar_layer_2.png.
				String layer = piece.equals("LEGGINGS") ? "_layer_2.png" : "_layer_1.png";
				assertEquals("tlotd:textures/models/armor/" + t[1] + layer, item.getArmorTexture(new ItemStack(item), null, ((ArmorItem) item).m_40402_(), null));
			}
	}

	@Test
	void b5SicklesSucceedOnAnyBlock() {
		Game game = Game.start();
		// A single stone block is the use target; the sickles report SUCCESS even though the block
		// is not a plant.
		game.overworld().m_46597_(new BlockPos(3, 63, 3), Blocks.f_50069_.m_49966_());
		for (RegistryObject<Item> sickle : List.of(TlotdModItems.GOLDEN_SICKLE, TlotdModItems.JADE_SICKLE)) {
			ServerPlayer player = holding(game, sickle.get(), 1);
			assertEquals(InteractionResult.SUCCESS, game.useItemOn(player, InteractionHand.MAIN_HAND, new BlockPos(3, 63, 3), Direction.UP));
			assertTrue(sickle.get() instanceof ShearsItem);
			// Both sickles are ShearsItems, give 4.0 from m_8102_ against stone, and give 2 from
			// m_6473_. Only the durabilities asserted below differ.
			assertEquals(4.0F, sickle.get().m_8102_(player.m_21205_(), Blocks.f_50069_.m_49966_()));
			assertEquals(2, sickle.get().m_6473_());
		}
		assertEquals(246, TlotdModItems.GOLDEN_SICKLE.get().m_41462_());
		assertEquals(623, TlotdModItems.JADE_SICKLE.get().m_41462_());
		assertTrue(TlotdModItems.JADE_SICKLE.get().m_5812_(ItemStack.f_41583_));
	}

	@Test
	void b6MusicDiscs() {
		Game.start();
		String[][] discs = {{"MUSIC_DISC_CALL_TO_ARMS", "call_to_arms"}, {"MUSIC_DISC_FALLEN_KINGDOM", "fallen_kingdom"}, {"MUSIC_DISC_URANIUM_FEVER", "uranium_fever"}};
		for (String[] d : discs) {
			// Each registry id is the lowercased constant name; for example,
			// MUSIC_DISC_URANIUM_FEVER becomes tlotd:music_disc_uranium_fever, and its sound id is
			// the second column.
			RecordItem disc = (RecordItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("tlotd", d[0].toLowerCase()));
			assertEquals(new ResourceLocation("tlotd", d[1]), disc.m_43051_().m_11660_());
			assertEquals(0, disc.m_43049_());
			assertEquals(1, disc.m_41459_());
			assertEquals(Rarity.RARE, disc.m_41460_(ItemStack.f_41583_));
			// The tooltip is exactly one line, taken from the disc's description id followed by
			// ".desc".
			assertEquals(List.of(tr(disc.m_5524_() + ".desc")), tooltip(disc));
		}
	}

	@Test
	void b7CoinFlipAndDiceRoll() {
		Game game = Game.start();
		ServerPlayer player = holding(game, TlotdModItems.COPPER_COIN.get(), 1);
		ItemStack coin = player.m_21205_();
		coin.m_41784_().m_128365_("display", new net.minecraft.nbt.CompoundTag());
		ListTag kept = new ListTag();
		kept.add(net.minecraft.nbt.StringTag.m_129297_(json("old")));
		kept.add(net.minecraft.nbt.StringTag.m_129297_(json("kept")));
		coin.m_41784_().m_128469_("display").m_128365_("Lore", kept);
		game.useItem(player, InteractionHand.MAIN_HAND);
		// Either outcome is accepted because the flip is random; both are checked in their
		// grey-prefixed JSON form.
		assertTrue(List.of(json("§7" + tr("item.tlotd.coin_flip.heads")), json("§7" + tr("item.tlotd.coin_flip.tails"))).contains(lore(coin, 0)));
		assertEquals(json("kept"), lore(coin, 1));
		assertEquals(new ResourceLocation("tlotd:coin_flip"), game.overworld().playedSounds.get(game.overworld().playedSounds.size() - 1));
		// The cooldown is active right after the flip and has ended within 10 ticks.
		assertTrue(player.m_36335_().m_41519_(coin.m_41720_()));
		game.tick(10);
		assertFalse(player.m_36335_().m_41519_(coin.m_41720_()));

		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TlotdModItems.D_6.get()));
		game.useItem(player, InteractionHand.MAIN_HAND);
		String roll = lore(player.m_21205_(), 0);
		// Any face from 1 to 6 passes; the actual lore line is passed as the failure message.
		assertTrue(List.of(1, 2, 3, 4, 5, 6).stream().anyMatch(n -> json("§7" + n).equals(roll)), roll);
		assertEquals(new ResourceLocation("tlotd:dice_roll"), game.overworld().playedSounds.get(game.overworld().playedSounds.size() - 1));
		assertTrue(player.m_36335_().m_41519_(TlotdModItems.D_6.get()));

		// With a stack of two gold coins, use writes no tag, plays no sound and starts no
		// cooldown; the sound list length taken beforehand proves that nothing was added.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TlotdModItems.GOLD_COIN.get(), 2));
		int sounds = game.overworld().playedSounds.size();
		game.useItem(player, InteractionHand.MAIN_HAND);
		assertFalse(player.m_21205_().m_41782_());
		assertEquals(sounds, game.overworld().playedSounds.size());
		assertFalse(player.m_36335_().m_41519_(TlotdModItems.GOLD_COIN.get()));
	}

	@Test
	void b8OilBucketPlacesOilAndLeavesABucket() {
		Game game = Game.start();
		ServerPlayer player = holding(game, TlotdModItems.OIL_BUCKET.get(), 1);
		// The stone at 0,63,0 is the surface that the bucket use aims at. Oil has to appear in the
		// block above it, and the held stack has to become Items.f_42446_.
		game.overworld().m_46597_(new BlockPos(0, 63, 0), Blocks.f_50069_.m_49966_());
		// Sets the player's m_146926_ angle to 90 before use.
		player.m_146926_(90);
		game.useItem(player, InteractionHand.MAIN_HAND);
		assertEquals(TlotdModBlocks.OIL.get(), game.overworld().m_8055_(new BlockPos(0, 64, 0)).m_60734_());
		assertEquals(Items.f_42446_, player.m_21205_().m_41720_());
	}

	@Test
	void b9FurnaceFuels() {
		Game game = Game.start();
		// The host reports burn times: sulfur gives 1600, the oil bucket 12800, and uranium -1,
		// the value it gives for a non-fuel.
		assertEquals(1600, game.burnTime(new ItemStack(TlotdModItems.SULFUR.get())));
		assertEquals(12800, game.burnTime(new ItemStack(TlotdModItems.OIL_BUCKET.get())));
		assertEquals(-1, game.burnTime(new ItemStack(TlotdModItems.URANIUM.get())));
	}

	@Test
	void b10UnpackACigaretteAtATime() {
		Game game = Game.start();
		ServerPlayer player = holding(game, TlotdModItems.CIGARETTES.get(), 1);
		game.useItem(player, InteractionHand.MAIN_HAND);
		// Each use adds 1 to the pack's m_41773_ value and puts one cigarette into the inventory.
		assertEquals(1, player.m_21205_().m_41773_());
		assertEquals(1, count(player, TlotdModItems.CIGARETTE.get()));
		// Uses 2 to 27 bring both the pack's m_41773_ value and the cigarette count to 27.
		for (int i = 1; i < 27; i++)
			game.useItem(player, InteractionHand.MAIN_HAND);
		assertEquals(27, player.m_21205_().m_41773_());
		assertEquals(27, count(player, TlotdModItems.CIGARETTE.get()));
		// The 28th use removes the pack from the inventory.
		game.useItem(player, InteractionHand.MAIN_HAND);
		assertEquals(0, count(player, TlotdModItems.CIGARETTES.get()));
	}

	@Test
	void b11SmokeACigarette() {
		Game game = Game.start();
		ServerPlayer player = holding(game, TlotdModItems.CIGARETTE.get(), 1);
		game.useItem(player, InteractionHand.MAIN_HAND);
		// Smoking takes exactly 20 ticks: at tick 19 there is still no wither, and on tick 20 the
		// stack is gone and wither is applied for 60 ticks at amplifier 0.
		game.tick(19);
		assertFalse(player.m_21023_(MobEffects.f_19615_));
		game.tick(1);
		assertTrue(player.m_21205_().m_41619_());
		assertEquals(60, player.m_21124_(MobEffects.f_19615_).m_19557_());
		assertEquals(0, player.m_21124_(MobEffects.f_19615_).m_19564_());
	}

	@Test
	void b12EatCookedMeat() {
		Game game = Game.start();
		ServerPlayer player = holding(game, TlotdModItems.COOKED_MEAT.get(), 2);
		// The starting values are 10 from m_38705_ and 0 from m_38717_; eating one of the two
		// meats over 32 ticks leaves 18 in both readings.
		player.m_36324_().m_38705_(10);
		player.m_36324_().m_38717_(0);
		game.useItem(player, InteractionHand.MAIN_HAND);
		game.tick(32);
		assertEquals(1, player.m_21205_().m_41613_());
		assertEquals(18, player.m_36324_().m_38702_());
		assertEquals(18.0F, player.m_36324_().m_38722_());
	}

	@Test
	void b13PerkAColaDrinks() {
		Game game = Game.start();
		String[][] cans = {{"perk_a_cola_double_tap", "double_tap"}, {"perk_a_cola_electric_cherry", "electric_cherry"}, {"perk_a_cola_speed_cola", "speed_cola"},
				{"perk_a_cola_stamin_up", "stamin_up"}, {"perk_a_cola_juggernog", "juggernog"}};
		// Each can gets a new player from holding, so the check of exactly one empty bottle
		// applies per player, not as a running total.
		for (String[] can : cans) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("tlotd", can[0]));
			ServerPlayer player = holding(game, item, 1);
			game.useItem(player, InteractionHand.MAIN_HAND);
			game.tick(30);
			assertEquals(0, count(player, item), can[0]);
			MobEffectInstance effect = player.m_21124_(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("tlotd", can[1])));
			assertEquals(1000000, effect.m_19557_());
			assertEquals(0, effect.m_19564_());
			assertFalse(effect.m_19571_());
			assertFalse(effect.m_19572_());
			assertEquals(1, count(player, TlotdModItems.BOTTLE.get()));
			// Only Stamin-Up also adds MobEffects.f_19596_; the other four perks give their own
			// effect and nothing else.
			assertEquals(can[1].equals("stamin_up"), player.m_21023_(MobEffects.f_19596_));
		}
		ServerPlayer player = game.join("Alex");
		// Wearing NO_BOOTS, the drink procedure still grants Stamin-Up but withholds
		// MobEffects.f_19596_.
		player.m_8061_(EquipmentSlot.FEET, new ItemStack(TlotdModItems.NO_BOOTS.get()));
		StaminUpDrinkProcedure.execute(player);
		assertTrue(player.m_21023_(TlotdModMobEffects.STAMIN_UP.get()));
		assertFalse(player.m_21023_(MobEffects.f_19596_));
	}

	@Test
	void b14StaminUpKeepsSpeedInStep() {
		Game game = Game.start();
		ServerPlayer player = game.join("Steve");
		player.m_7292_(new MobEffectInstance(TlotdModMobEffects.STAMIN_UP.get(), 100, 1));
		// After one tick, MobEffects.f_19596_ copies the Stamin-Up instance exactly: duration 100
		// and amplifier 1. The duration is not 99, so the copy is made after the tick's countdown.
		game.tick(1);
		assertEquals(100, player.m_21124_(MobEffects.f_19596_).m_19557_());
		assertEquals(1, player.m_21124_(MobEffects.f_19596_).m_19564_());
		ServerPlayer other = game.join("Alex");
		// A player without Stamin-Up given the same procedure ends up with a MobEffects.f_19596_
		// instance of duration 0 and amplifier 0.
		StaminUpProcedureProcedure.execute(other);
		assertEquals(0, other.m_21124_(MobEffects.f_19596_).m_19557_());
		assertEquals(0, other.m_21124_(MobEffects.f_19596_).m_19564_());
	}

	@Test
	void b15TenEffectsRegistered() {
		Game.start();
		// Keeps only keys in the tlotd namespace, takes their paths and sorts them, so the
		// comparison does not depend on registration order.
		List<String> ids = ForgeRegistries.MOB_EFFECTS.getKeys().stream().filter(k -> k.m_135827_().equals("tlotd")).map(ResourceLocation::m_135815_).sorted().toList();
		assertEquals(List.of("double_tap", "electric_cherry", "hyperthermia", "juggernog", "radiation", "reduced_visibility", "speed_cola", "stamin_up", "stoned",
				"suffocation"), ids);
	}

	@Test
	void b16RadiationExposureUnlessHevWorn() {
		Game game = Game.start();
		ServerPlayer player = game.join("Steve");
		// Chestplate and leggings alone do not shield the player: radiation is applied for 10
		// ticks at amplifier 0, with both m_19571_ and m_19572_ true.
		wear(player, TlotdModItems.HEV_SUIT_CHESTPLATE, TlotdModItems.HEV_SUIT_LEGGINGS);
		ApplyRadiationProcedure.execute(player);
		MobEffectInstance radiation = player.m_21124_(TlotdModMobEffects.RADIATION.get());
		assertEquals(10, radiation.m_19557_());
		assertEquals(0, radiation.m_19564_());
		assertTrue(radiation.m_19571_());
		assertTrue(radiation.m_19572_());
		ServerPlayer suited = game.join("Alex");
		// Adding boots to the other two pieces blocks radiation completely, and no helmet is
		// needed.
		wear(suited, TlotdModItems.HEV_SUIT_CHESTPLATE, TlotdModItems.HEV_SUIT_LEGGINGS, TlotdModItems.HEV_SUIT_BOOTS);
		ApplyRadiationProcedure.execute(suited);
		assertFalse(suited.m_21023_(TlotdModMobEffects.RADIATION.get()));
	}

	@Test
	void b17RadiationDamagesOnThe21stTick() {
		Game game = Game.start();
		ServerPlayer player = game.join("Steve");
		player.m_7292_(new MobEffectInstance(TlotdModMobEffects.RADIATION.get(), 100, 1));
		// After 20 ticks the persistent radiation counter reads 20 and health is still 20. The
		// damage of 2 lands on tick 21, and the counter is back at 0 on that same tick.
		game.tick(20);
		assertTrue(awarded(player, "tlotd:radioactive"));
		assertEquals(20.0, player.getPersistentData().m_128459_("radiation"));
		assertEquals(20.0F, player.m_21223_());
		game.tick(1);
		assertEquals(18.0F, player.m_21223_());
		assertEquals("radiation", player.m_21225_().f_19326_);
		assertEquals(0.0, player.getPersistentData().m_128459_("radiation"));
	}

	@Test
	void b18SuffocationDamagesWithHyperthermia() {
		Game game = Game.start();
		ServerPlayer player = game.join("Steve");
		player.m_7292_(new MobEffectInstance(TlotdModMobEffects.SUFFOCATION.get(), 100, 0));
		player.m_7292_(new MobEffectInstance(TlotdModMobEffects.HYPERTHERMIA.get(), 100, 2));
		// Suffocation with hyperthermia at amplifier 2 fires one tick sooner than radiation in
		// b17: the counter reaches 19, and tick 20 deals 3 damage (20 to 17) and resets it.
		game.tick(19);
		assertTrue(awarded(player, "tlotd:to_hot_to_handle"));
		assertEquals(19.0, player.getPersistentData().m_128459_("suffocation"));
		game.tick(1);
		assertEquals(17.0F, player.m_21223_());
		assertEquals("suffocation", player.m_21225_().f_19326_);
		assertEquals(0.0, player.getPersistentData().m_128459_("suffocation"));
	}

	@Test
	void b19HevDepthDisplay() {
		Game game = Game.start();
		ServerPlayer player = game.join("Steve");
		// Without boots the depth display stays silent; the test checks this before adding them.
		wear(player, TlotdModItems.HEV_SUIT_CHESTPLATE, TlotdModItems.HEV_SUIT_LEGGINGS);
		game.tick(1);
		assertTrue(player.actionBar.isEmpty());
		wear(player, TlotdModItems.HEV_SUIT_BOOTS);
		// Each row gives a level key, a y position and the expected action-bar text. The two
		// Level.f_46428_ rows show 7 above (70.4 minus 63.4) and 13 below (63 minus 50).
		Object[][] cases = {{Level.f_46428_, 70.4, "7" + tr("display.above_sea_level")}, {Level.f_46428_, 50.0, "13" + tr("display.below_sea_level")},
				{Level.f_46429_, 10.0, "666" + tr("display.below_sea_level")}, {dim("tlotd:the_depths"), 1000.0, "255" + tr("display.below_sea_level")},
				{dim("tlotd:the_moon"), 100.0, "384400100" + tr("display.above_sea_level")}};
		for (Object[] c : cases) {
			// Teleports to the block centre at the row's height, then lets one tick run so the
			// display updates; only the newest action-bar line is compared.
			player.m_8999_(game.level((ResourceKey<Level>) c[0]), 0.5, (double) c[1], 0.5, 0, 0);
			game.tick(1);
			assertEquals(c[2], player.actionBar.get(player.actionBar.size() - 1).getString());
		}
	}

	@Test
	void b20SpaceSuitOxygen() {
		Game game = Game.start();
		ServerPlayer player = game.join("Steve");
		wear(player, TlotdModItems.SPACE_SUIT_CHESTPLATE);
		ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
		// The stored OxygenLevel of 18001 does not change in the starting level; drain starts only
		// after the move to the moon.
		chest.m_41784_().m_128347_("OxygenLevel", 18001);
		game.tick(1);
		assertEquals(18001.0, chest.m_41784_().m_128459_("OxygenLevel"));
		player.m_8999_(game.level(dim("tlotd:the_moon")), 0.5, 80, 0.5, 0, 0);
		player.m_7292_(new MobEffectInstance(TlotdModMobEffects.SUFFOCATION.get(), 100, 0));
		// One tick on the moon drains 1 to 18000 and clears the suffocation effect. The display
		// then reads 50%, which fits a full tank of 36000 (18000 / 36000).
		game.tick(1);
		assertEquals(18000.0, chest.m_41784_().m_128459_("OxygenLevel"));
		assertFalse(player.m_21023_(TlotdModMobEffects.SUFFOCATION.get()));
		assertEquals(tr("display.oxygen_text") + "50%", player.actionBar.get(player.actionBar.size() - 1).getString());
		assertEquals(json(tr("lore.space_suit.oxygen")), lore(chest, 0));
		assertEquals(json(tr("lore.space_suit.oxygen2") + "50%"), lore(chest, 1));
		// In creative mode the level stays at 18000, so no drain happens.
		player.m_143403_(GameType.CREATIVE);
		game.tick(1);
		assertEquals(18000.0, chest.m_41784_().m_128459_("OxygenLevel"));
		// At zero oxygen, creative mode still shows the empty message, applies suffocation for 60
		// ticks and grants out_of_breath.
		chest.m_41784_().m_128347_("OxygenLevel", 0);
		game.tick(1);
		assertEquals(tr("display.oxygen_empty"), player.actionBar.get(player.actionBar.size() - 1).getString());
		assertEquals(60, player.m_21124_(TlotdModMobEffects.SUFFOCATION.get()).m_19557_());
		assertTrue(awarded(player, "tlotd:out_of_breath"));
	}

	@Test
	void b23DrinkTheSuperhumanPotion() {
		Game game = Game.start();
		ServerPlayer player = holding(game, TlotdModItems.POTION_SUPERHUMAN_ABILITIES.get(), 1);
		game.useItem(player, InteractionHand.MAIN_HAND);
		game.tick(32);
		assertTrue(player.m_21205_().m_41619_());
		// The parallel arrays pair each effect with its amplifier. All four last 200 ticks, and
		// the size check allows no fifth effect.
		MobEffect[] effects = {MobEffects.f_19600_, MobEffects.f_19596_, MobEffects.f_19598_, MobEffects.f_19605_};
		int[] amplifiers = {1, 2, 2, 1};
		for (int i = 0; i < 4; i++) {
			assertEquals(200, player.m_21124_(effects[i]).m_19557_());
			assertEquals(amplifiers[i], player.m_21124_(effects[i]).m_19564_());
		}
		assertEquals(4, player.m_21220_().size());
	}

	@Test
	void b24EatTheWendigoHeartOnce() {
		Game game = Game.start();
		ServerPlayer player = holding(game, TlotdModItems.WENDIGO_HEART.get(), 2);
		player.m_6034_(4, 70, 8);
		game.useItem(player, InteractionHand.MAIN_HAND);
		// The wendigo_heart flag must be set in both the server player's data and the client
		// player's data, which BuildAndStartTest.vars reads.
		assertTrue(BuildAndStartTest.vars(player).wendigo_heart);
		assertTrue(BuildAndStartTest.vars(Minecraft.m_91087_().f_91074_).wendigo_heart);
		assertTrue(game.overworld().playedSounds.contains(new ResourceLocation("tlotd:wendigo_death")));
		assertEquals(0, player.m_21124_(MobEffects.f_19616_).m_19564_());
		assertEquals(1000000, player.m_21124_(MobEffects.f_19616_).m_19557_());
		// Eating the heart leaves health at 24, adds MobEffects.f_19616_ at amplifier 0 for
		// 1000000 ticks and uses one of the two hearts.
		assertEquals(24.0F, player.m_21223_());
		assertEquals(1, player.m_21205_().m_41613_());
		int sounds = game.overworld().playedSounds.size();
		// A second use consumes nothing and plays no sound, so the heart works once per player.
		game.useItem(player, InteractionHand.MAIN_HAND);
		assertEquals(1, player.m_21205_().m_41613_());
		assertEquals(sounds, game.overworld().playedSounds.size());
	}

	@Test
	void b25LifestealHealsBelowTwoThirds() {
		Game game = Game.start();
		ServerPlayer player = holding(game, TlotdModItems.CINNABAR_SWORD.get(), 1);
		player.m_21205_().m_41663_(TlotdModEnchantments.LIFESTEAL.get(), 2);
		ServerPlayer target = game.join("Alex");
		// With health at 13, one hit with Lifesteal II raises it to 15 and adds 2 to the sword's
		// m_41773_ value.
		player.m_21153_(13);
		game.attack(player, target, 1);
		assertEquals(15.0F, player.m_21223_());
		assertEquals(2, player.m_21205_().m_41773_());
		// 13.34 is just above two thirds of 20 (13.33), so the second hit heals nothing and the
		// m_41773_ value stays at 2.
		player.m_21153_(13.34F);
		game.attack(player, target, 1);
		assertEquals(13.34F, player.m_21223_());
		assertEquals(2, player.m_21205_().m_41773_());
	}
}
