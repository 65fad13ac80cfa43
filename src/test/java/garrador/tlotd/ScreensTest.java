/*
 * Exercises the mod's container menus and their screens through the host Game. JUnit creates a new
 * instance for each test method, so the field initialisers give every test a fresh game with a
 * player named "Steve". Tests place blocks or spawn mobs and right-click them to open menus, put
 * items into menu slots, type into named edit boxes and click buttons by label or index. They then
 * check slot contents, the player's money, block states, block-entity data, drawn labels and
 * advancements. slot() reads whatever menu is currently open, so each test opens a menu before
 * reading slots and closes it before opening another.
 */
package garrador.tlotd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModEntities;
import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.network.TlotdModVariables;
import garrador.tlotd.procedures.OpenMenuProcedure;
import garrador.tlotd.world.inventory.AnalyzerGUIMenu;
import garrador.tlotd.world.inventory.AtmGUIMenu;
import garrador.tlotd.world.inventory.ComputerInterfaceMenu;
import garrador.tlotd.world.inventory.KeycardProgrammerGUIMenu;
import garrador.tlotd.world.inventory.MagicBookIndexMenu;
import garrador.tlotd.world.inventory.TeleporterGUIMenu;

import host.Game;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ScreensTest {
	Game game = Game.start();
	ServerPlayer player = game.join("Steve");

	static String tr(String key) {
		// Resolves the key to its current English text, so assertions follow the language file
		// rather than hard-coded strings.
		return new TranslatableComponent(key).getString();
	}

	static String lore(String text) {
		// Serialises a text component to JSON, which is the form these Lore entries are compared
		// in.
		return Component.Serializer.m_130703_(new TextComponent(text));
	}

	static ItemStack stack(Item item, int count) {
		return new ItemStack(item, count);
	}

	double money() {
		// Reads the money field from the player-variables capability; it is a double, so the tests
		// compare against values like 500.0.
		return player.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).money;
	}

	boolean done(String advancement) {
		// Same lookup as PlayerTest.done, but it reaches the advancement list through game.server.
		return player.m_8960_().m_135996_(game.server.m_129889_().m_136041_(new ResourceLocation(advancement))).m_8193_();
	}

	/** Places the block and right-clicks it. */
	BlockPos use(Block block, BlockPos pos) {
		// Replaces whatever is at pos with the block's default state, then uses it with the main
		// hand on its top face.
		game.overworld().m_46597_(pos, block.m_49966_());
		game.useItemOn(player, InteractionHand.MAIN_HAND, pos, Direction.UP);
		return pos;
	}

	@SuppressWarnings("unchecked")
	ItemStack slot(int key) {
		// The opened menu is cast to a supplier of a map keyed by the menu's own slot numbers, so
		// keys here are menu slot ids, not inventory indexes.
		return ((Supplier<Map<Integer, Slot>>) game.openedMenu(player)).get().get(key).m_7993_();
	}

	/** A credit card programmed with the player's account (G5). */
	ItemStack ownCard() {
		ItemStack card = stack(TlotdModItems.CREDIT_CARD.get(), 1);
		// Stores the player's UUID string under "account"; g5 checks that the keycard programmer
		// writes the same tag.
		card.m_41784_().m_128359_("account", player.m_142081_().toString());
		return card;
	}

	String actionBar() {
		List<Component> bar = player.actionBar;
		// The last entry is the newest action-bar message.
		return bar.get(bar.size() - 1).getString();
	}

	/** The labels each screen draws, in order, by stem. */
	static final Map<String, String> LABELS = Map.ofEntries(Map.entry("AlchemyPage1", "Craft Alchemy Table|Chrysopoeia|1"),
			Map.entry("AlchemyPage2", "Astral Ingot|Gravity Surge|2"), Map.entry("AlchemyTableGUI", "Alchemy Table"),
			Map.entry("AnalyzerGUI", "Research and Analyze|Inventory"), Map.entry("AnalyzerRecipies", "Craft an Analyzer|Analyze papers found|4|in the wild"),
			Map.entry("ArcaneInfuserTier1GUI", "Arcane Infuser Tier 1"), Map.entry("ArcaneInfuserTier2GUI", "Arcane Infuser Tier 2"),
			Map.entry("ArcaneInfuserTier3GUI", "Arcane Infuser Tier 3"), Map.entry("ArcaneInfuserTier4GUI", "Arcane Infuser Tier 4"), Map.entry("AtmGUI", "ATM Withdraw"),
			Map.entry("ComputerInterface", "Message|Recipient|Item|Incoming:|Text|Flash Drive"),
			Map.entry("DruidryPage1", "Step 1:|Step 2:|Craft Ingredients|Cure the Flesh|1"), Map.entry("DruidryPage2", "Step 1:|Step 2:|Craft Ingredients|Brew the Potion|2"),
			Map.entry("DruidryPage3", "Step 1:|Step 2:|Craft Ingredients|Metallurgy|3"), Map.entry("GManTradingGUI", ""), Map.entry("GaeaGUI", "Gaea|Inventory"),
			Map.entry("GuidebookSoulInABottle", "Brew Soul in a Bottle|Creating Whisproots|1"),
			Map.entry("GuidebookToolTiers", "2|New Progression|Tier 2|Tier 3|Tier 4|Tier 5|Tier 6|Tier 7|Tier 8"),
			Map.entry("GuidebookWIPScreen", "3|[W.I.P.]|Magic Guidebook|please use the|instead.|The Guidebook is|not completed yet,"),
			Map.entry("GuidebookWelcome", "1|\u00A7oWelcome to|\u00A7n\u00A7lTLOTD|\u00A7oA mod for:|Technic|Magic|Exploration"),
			Map.entry("KeycardProgrammerGUI", "Program"), Map.entry("MagicBookIndex", "0|Alchemy|Druidry"), Map.entry("MailboxGUI", ""),
			Map.entry("SpellTableGUI", "Spell Table"), Map.entry("TeleporterGUI", "Manual Coordinates|Flash Drive Coordinates"));

	@Test
	void g1EveryMenuRegisteredAndOpensTheScreenOfItsStemWithItsLabels() {
		// Keeps only menu types registered in the tlotd namespace; the pinned count of 25 must
		// change whenever a menu is added or removed.
		List<MenuType<?>> menus = ForgeRegistries.CONTAINERS.getValues().stream().filter(m -> m.getRegistryName().m_135827_().equals("tlotd")).toList();
		assertEquals(25, menus.size());
		// Spot-checks six ids, including misspelled ones such as analyzer_recipies, so renaming a
		// registry id breaks this test.
		for (String id : List.of("atm_gui", "g_man_trading_gui", "computer_interface", "arcane_infuser_tier_1_gui", "analyzer_recipies", "guidebook_wip_screen"))
			assertTrue(ForgeRegistries.CONTAINERS.containsKey(new ResourceLocation("tlotd", id)), id);
		for (MenuType<?> menu : menus) {
			// Opens each menu for the player with coordinates 3, 64, 4 and a title.
			OpenMenuProcedure.execute(3, 64, 4, player, menu, "Title");
			// The stem is the menu class name without its trailing "Menu": AtmGUIMenu gives
			// AtmGUI, and AtmGUIScreen is the screen expected.
			String stem = game.openedMenu(player).getClass().getSimpleName().replaceAll("Menu$", "");
			assertEquals(stem + "Screen", game.openedScreen().getClass().getSimpleName());
			// The screen must also hold a menu of the same class as the one open on the player.
			assertEquals(game.openedMenu(player).getClass(), ((AbstractContainerScreen<?>) game.openedScreen()).m_6262_().getClass());
			// Drawn strings are joined with "|"; a stem missing from LABELS gives null, which can
			// never equal the joined string.
			assertEquals(LABELS.get(stem), String.join("|", game.drawnText()), stem);
		}
	}

	@Test
	void g2AtmDepositsCoinsShowsTheBalanceAndOpensWithdrawWithTheOwnCard() {
		// Used without a card anywhere in the inventory, the ATM only posts the no-card message.
		BlockPos atm = use(TlotdModBlocks.ATM.get(), new BlockPos(2, 64, 2));
		assertEquals(tr("atm.no_card"), actionBar());
		// The card is put in inventory slot 5, not in the hand, and the deposit below still works.
		player.m_150109_().m_6836_(5, ownCard());
		player.m_21008_(InteractionHand.MAIN_HAND, stack(TlotdModItems.SILVER_COIN.get(), 5));
		use(TlotdModBlocks.ATM.get(), atm);
		// Five silver coins deposit 500, so in this case each silver coin counts as 100, and the
		// whole held stack is taken.
		assertEquals(500.0, money());
		assertTrue(player.m_21205_().m_41619_());
		// The balance message is built from three translated parts around the plain number.
		assertEquals(tr("atm.balance") + ": " + tr("atm.currency.front") + "500" + tr("atm.currency.end"), actionBar());
		// Points this inventory field at slot 5, where the card is; after that, using the ATM
		// opens the withdraw menu instead of depositing.
		player.m_150109_().f_35977_ = 5;
		use(TlotdModBlocks.ATM.get(), atm);
		assertInstanceOf(AtmGUIMenu.class, game.openedMenu(player));
		// The menu's x field carries the ATM's x coordinate, 2.
		assertEquals(2, ((AtmGUIMenu) game.openedMenu(player)).x);
		player.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(v -> v.money = 1234567);
		use(TlotdModBlocks.ATM.get(), atm);
		// A balance of 1234567 is shown with thousands separators.
		assertTrue(actionBar().contains("1,234,567"), actionBar());
	}

	@Test
	void g3AtmWithdrawPaysOneCoinWhileTheBalanceCovers() {
		player.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(v -> v.money = 500);
		player.m_21008_(InteractionHand.MAIN_HAND, ownCard());
		use(TlotdModBlocks.ATM.get(), new BlockPos(2, 64, 2));
		// With 500 on the account, "100" takes 100 and pays out one silver coin, leaving 400.
		game.clickButton("100");
		assertEquals(400.0, money());
		assertTrue(player.m_150109_().m_36063_(stack(TlotdModItems.SILVER_COIN.get(), 1)));
		// 100000 exceeds the balance, so money stays at 400 and no big gold coin appears.
		game.clickButton("100000");
		assertEquals(400.0, money());
		assertFalse(player.m_150109_().m_36063_(stack(TlotdModItems.BIG_GOLD_COIN.get(), 1)));
		game.clickButton("10");
		game.clickButton("1");
		// Two more withdrawals of 10 and 1 take 400 down to 389.
		assertEquals(389.0, money());
		assertEquals(389.0, player.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).money);
	}

	@Test
	void g4AnalyzerDecodesPapers() {
		use(TlotdModBlocks.ANALYZER_ON.get(), new BlockPos(1, 64, 1));
		assertInstanceOf(AnalyzerGUIMenu.class, game.openedMenu(player));
		// Two research papers go in slot 0 and one moon rock in slot 1.
		game.putInSlot(player, 0, stack(TlotdModItems.RESEARCH_PAPERS.get(), 2));
		game.putInSlot(player, 1, stack(TlotdModBlocks.MOON_ROCK.get().m_5456_(), 1));
		game.clickButton("Start");
		// Start uses one paper and the rock, puts one decoded space-race paper in output slot 3
		// and grants tlotd:space_race.
		assertEquals(1, slot(0).m_41613_());
		assertTrue(slot(1).m_41619_());
		assertEquals(TlotdModItems.DECODED_RESEARCH_PAPER_SPACE_RACE.get(), slot(3).m_41720_());
		assertEquals(1, slot(3).m_41613_());
		assertTrue(done("tlotd:space_race"));
		ItemStack fossil = stack(TlotdModItems.ANCIENT_RESEARCH_PAPERS.get(), 1);
		fossil.m_41784_().m_128359_("grants", "fossil_and_steel");
		// Uses up the remaining paper so that slot 0 is empty for the ancient paper.
		slot(0).m_41774_(1);
		game.putInSlot(player, 0, fossil);
		game.clickButton("Start");
		assertEquals(1, slot(0).m_41613_());
		// Output slot 3 still holds the earlier result, so Start changes nothing and the ancient
		// paper stays in slot 0.
		assertEquals(TlotdModItems.DECODED_RESEARCH_PAPER_SPACE_RACE.get(), slot(3).m_41720_());
		// A second analyzer at a new position opens with an empty output slot.
		use(TlotdModBlocks.ANALYZER_ON.get(), new BlockPos(1, 64, 3));
		ItemStack papers = stack(TlotdModItems.ANCIENT_RESEARCH_PAPERS.get(), 1);
		papers.m_41784_().m_128359_("grants", "fossil_and_steel");
		game.putInSlot(player, 0, papers);
		game.clickButton("Start");
		assertTrue(slot(0).m_41619_());
		// An ancient paper tagged grants=fossil_and_steel is used up, becomes a portal-lighter
		// paper, plays the nether wart planting sound and grants tlotd:fossil_research.
		assertEquals(TlotdModItems.DECODED_RESEARCH_PAPER_PORTAL_LIGHTER.get(), slot(3).m_41720_());
		assertTrue(game.overworld().playedSounds.contains(new ResourceLocation("item.nether_wart.plant")));
		assertTrue(done("tlotd:fossil_research"));
	}

	@Test
	void g5KeycardProgrammerSetsLevelKeyAndCardAccount() {
		use(TlotdModBlocks.KEYCARD_PROGRAMMER_ON.get(), new BlockPos(1, 64, 1));
		assertInstanceOf(KeycardProgrammerGUIMenu.class, game.openedMenu(player));
		// Three red keycards in slot 0, with the key "vault" typed into the input box.
		game.putInSlot(player, 0, stack(TlotdModItems.RED_KEYCARD.get(), 3));
		game.typeInto("input_key", "vault");
		game.clickButton("Set Key");
		assertTrue(slot(0).m_41619_());
		// The whole stack of 3 leaves slot 0 while the output gets a single card, tagged with
		// level "4" and the typed key.
		assertEquals(1, slot(1).m_41613_());
		assertEquals("4", slot(1).m_41783_().m_128461_("level"));
		assertEquals("vault", slot(1).m_41783_().m_128461_("key"));
		assertTrue(done("tlotd:security_guard"));
		// Closes the menu so the next programmer opens a fresh menu.
		game.close();
		use(TlotdModBlocks.KEYCARD_PROGRAMMER_ON.get(), new BlockPos(1, 64, 3));
		game.putInSlot(player, 0, stack(TlotdModItems.CREDIT_CARD.get(), 1));
		game.clickButton("Set Key");
		CompoundTag tag = slot(1).m_41783_();
		assertEquals(player.m_142081_().toString(), tag.m_128461_("account"));
		assertEquals(lore("\u00A7r\u00A77Steve"), tag.m_128469_("display").m_128437_("Lore", 8).m_128778_(1));
		assertTrue(slot(0).m_41619_());
	}

	static BlockState facing(Block block, Direction direction) {
		// Takes the block's default state and sets its property named "facing" to the given
		// direction.
		return block.m_49966_().m_61124_((DirectionProperty) block.m_49965_().m_61081_("facing"), direction);
	}

	/** Places a computer facing that way and sneak-clicks it empty-handed, which opens its interface (F1). */
	void openComputer(BlockPos pos, Direction direction) {
		game.overworld().m_46597_(pos, facing(TlotdModBlocks.COMPUTER_DESKTOP.get(), direction));
		// Sneaking is switched on only for the use and off again, so later uses in the same test
		// are not sneaking.
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		player.m_20260_(true);
		game.useItemOn(player, InteractionHand.MAIN_HAND, pos, Direction.UP);
		player.m_20260_(false);
		assertInstanceOf(ComputerInterfaceMenu.class, game.openedMenu(player));
	}

	IItemHandlerModifiable handler(BlockPos pos) {
		// The block entity's item-handler capability, cast to the modifiable form so tests can set
		// and read its slots directly.
		return (IItemHandlerModifiable) game.overworld().m_7702_(pos).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
	}

	String box(String name) {
		// Reads the text of an edit box from ComputerInterfaceMenu's static guistate map, stored
		// under "text:" plus the box name.
		return ((EditBox) ComputerInterfaceMenu.guistate.get("text:" + name)).m_94155_();
	}

	@Test
	void g6ReciveTakesTheCableItemAndShowsSenderAndData() {
		BlockPos cable = new BlockPos(10, 64, 6);
		// The cable at z 6 faces south, next to the computer at z 5 that faces north.
		game.overworld().m_46597_(cable, facing(TlotdModBlocks.DATA_CABLE.get(), Direction.SOUTH));
		handler(cable).setStackInSlot(0, stack(TlotdModItems.JADE.get(), 3));
		game.overworld().m_7702_(cable).getTileData().m_128359_("sender", "Bob");
		game.overworld().m_7702_(cable).getTileData().m_128359_("data", "hi");
		openComputer(new BlockPos(10, 64, 5), Direction.NORTH);
		game.clickButton("Recive");
		// Recive moves the cable's 3 jade into menu slot 1, empties the cable and copies its
		// sender and data tags into the two output boxes.
		assertEquals(3, slot(1).m_41613_());
		assertTrue(handler(cable).getStackInSlot(0).m_41619_());
		assertEquals("Bob", box("SndrDataOut"));
		assertEquals("hi", box("MsgDataOut"));
		// A second Recive with the cable already empty leaves slot 1 at 3, so nothing is
		// duplicated or cleared.
		game.clickButton("Recive");
		assertEquals(3, slot(1).m_41613_());
	}

	@Test
	void g7FlashDataPassesAnEmptySlotAndWritesTheTextOnTheDrive() {
		openComputer(new BlockPos(10, 64, 5), Direction.NORTH);
		game.typeInto("FlashedData", "Virus.exe");
		// Clicked while slot 2 is still empty, Flash Data must do nothing and must not break the
		// later click.
		game.clickButton("Flash Data");
		game.putInSlot(player, 2, stack(TlotdModItems.FLASH_DRIVE.get(), 1));
		game.clickButton("Flash Data");
		assertEquals("Virus.exe", slot(2).m_41783_().m_128461_("data"));
		assertEquals(lore("\u00A7r\u00A77Data: Virus.exe"), slot(2).m_41783_().m_128469_("display").m_128437_("Lore", 8).m_128778_(0));
		assertFalse(slot(2).m_41793_());
	}

	@Test
	void g8FormatReplacesOnlyAnEnchantedDrive() {
		openComputer(new BlockPos(10, 64, 5), Direction.NORTH);
		ItemStack drive = stack(TlotdModItems.FLASH_DRIVE.get(), 1);
		drive.m_41784_().m_128359_("data", "x");
		game.putInSlot(player, 2, drive);
		// An unenchanted drive is left as it is, with its data "x" intact.
		game.clickButton("Format");
		assertEquals("x", slot(2).m_41783_().m_128461_("data"));
		// This enchants the very stack that was put in the slot, so the slot must hold that same
		// instance.
		drive.m_41663_(Enchantments.f_44952_, 1);
		game.clickButton("Format");
		// Once enchanted, Format replaces it with a plain, unenchanted flash drive.
		assertEquals(TlotdModItems.FLASH_DRIVE.get(), slot(2).m_41720_());
		assertFalse(slot(2).m_41793_());
	}

	@Test
	void g9SendPutsTheItemAndMessageOnTheCableForTheComputerAtItsOtherEnd() {
		BlockPos cable = new BlockPos(10, 64, 6);
		// The cable faces north this time; the computers at z 5 and z 7 sit at its two ends.
		game.overworld().m_46597_(cable, facing(TlotdModBlocks.DATA_CABLE.get(), Direction.NORTH));
		openComputer(new BlockPos(10, 64, 5), Direction.NORTH);
		game.putInSlot(player, 0, stack(TlotdModItems.JADE.get(), 3));
		game.typeInto("MsgDataIn", "hi");
		game.clickButton("Send");
		// Send moves the 3 jade from slot 0 onto the cable and writes the message text into the
		// cable's data tag.
		assertTrue(slot(0).m_41619_());
		assertEquals(3, handler(cable).getStackInSlot(0).m_41613_());
		assertEquals("hi", game.overworld().m_7702_(cable).getTileData().m_128461_("data"));
		game.clickButton("Next");
		// Next leaves the cable's contents unchanged.
		assertEquals(3, handler(cable).getStackInSlot(0).m_41613_());
		game.close();
		// The computer at the cable's other end, facing south, receives the jade with the sender
		// name "Steve" and the message "hi".
		openComputer(new BlockPos(10, 64, 7), Direction.SOUTH);
		game.clickButton("Recive");
		assertEquals(3, slot(1).m_41613_());
		assertEquals("Steve", box("SndrDataOut"));
		assertEquals("hi", box("MsgDataOut"));
	}

	@Test
	void g10FlashCurrentPosPassesAnEmptySlotAndWritesTheTeleporterPositionOnTheDrive() {
		use(TlotdModBlocks.TELEPORTER.get(), new BlockPos(12, 64, -3));
		assertInstanceOf(TeleporterGUIMenu.class, game.openedMenu(player));
		// The first click has no drive in slot 0 and must do nothing.
		game.clickButton("Flash Current Pos");
		game.putInSlot(player, 0, stack(TlotdModItems.FLASH_DRIVE.get(), 1));
		game.clickButton("Flash Current Pos");
		CompoundTag tag = slot(0).m_41783_();
		assertEquals(12.0, tag.m_128459_("x"));
		assertEquals(-3.0, tag.m_128459_("z"));
		assertEquals("minecraft:overworld", tag.m_128461_("dimension"));
		assertEquals(lore("\u00A7r\u00A77minecraft:overworld"), tag.m_128469_("display").m_128437_("Lore", 8).m_128778_(1));
		assertEquals(lore("\u00A7r\u00A77x: 12.0 y: 64.0 z: -3.0"), tag.m_128469_("display").m_128437_("Lore", 8).m_128778_(2));
		// A flashed drive gets that enchantment at level 1.
		assertEquals(1, EnchantmentHelper.m_44843_(Enchantments.f_44952_, slot(0)));
		// Changes x on the already flashed drive; flashing again keeps 1.0, so an enchanted drive
		// is not rewritten.
		tag.m_128347_("x", 1.0);
		game.clickButton("Flash Current Pos");
		assertEquals(1.0, slot(0).m_41783_().m_128459_("x"));
		ServerLevel prehistoric = game.level(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:prehistoric_lands")));
		// Moves the player to tlotd:prehistoric_lands and opens a teleporter placed there, so the
		// new drive records that dimension.
		player.m_8999_(prehistoric, 0.5, 100, 0.5, 0, 0);
		prehistoric.m_46597_(new BlockPos(0, 100, 2), TlotdModBlocks.TELEPORTER.get().m_49966_());
		game.useItemOn(player, InteractionHand.MAIN_HAND, new BlockPos(0, 100, 2), Direction.UP);
		game.putInSlot(player, 0, stack(TlotdModItems.FLASH_DRIVE.get(), 1));
		game.clickButton("Flash Current Pos");
		assertEquals("tlotd:prehistoric_lands", slot(0).m_41783_().m_128461_("dimension"));
	}

	void link(BlockPos pos, BlockPos other) {
		BlockEntity tile = game.overworld().m_7702_(pos);
		// Writes the tags a linked teleporter carries: the dimension id and the x, y and z
		// destination as doubles.
		tile.getTileData().m_128359_("dimension", "minecraft:overworld");
		tile.getTileData().m_128347_("x_destination", other.m_123341_());
		tile.getTileData().m_128347_("y_destination", other.m_123342_());
		tile.getTileData().m_128347_("z_destination", other.m_123343_());
	}

	@Test
	void g11DecoupleTurnsBothEndsBackIntoTeleporters() {
		BlockPos a = new BlockPos(0, 64, 0), b = new BlockPos(5, 64, 5);
		game.overworld().m_46597_(b, TlotdModBlocks.TELEPORTER_ACTIVE.get().m_49966_());
		use(TlotdModBlocks.TELEPORTER_ACTIVE.get(), a);
		// The destination 7,64,7 holds no teleporter, so Decouple leaves a active.
		link(a, new BlockPos(7, 64, 7));
		game.clickButton("Decouple");
		assertEquals(TlotdModBlocks.TELEPORTER_ACTIVE.get(), game.overworld().m_8055_(a).m_60734_());
		// Only a's tags point at b, yet Decouple turns both a and b back into plain teleporters.
		link(a, b);
		game.clickButton("Decouple");
		assertEquals(TlotdModBlocks.TELEPORTER.get(), game.overworld().m_8055_(a).m_60734_());
		assertEquals(TlotdModBlocks.TELEPORTER.get(), game.overworld().m_8055_(b).m_60734_());
	}

	void setDestination(String dimension, String x, String y, String z) {
		// All four boxes take free text, which is how g12 can try the non-numeric x "five".
		game.typeInto("dimension", dimension);
		game.typeInto("x_cord", x);
		game.typeInto("y_cord", y);
		game.typeInto("z_cord", z);
		game.clickButton("Set Destination");
	}

	@Test
	void g12SetDestinationLinksTheTwoTeleporters() {
		BlockPos a = new BlockPos(0, 64, 0), b = new BlockPos(5, 64, 5);
		ServerLevel level = game.overworld();
		level.m_46597_(b, TlotdModBlocks.TELEPORTER.get().m_49966_());
		use(TlotdModBlocks.TELEPORTER.get(), a);
		// A non-numeric x links nothing and a stays a plain teleporter.
		setDestination("minecraft:overworld", "five", "64", "5");
		assertEquals(TlotdModBlocks.TELEPORTER.get(), level.m_8055_(a).m_60734_());
		game.close();
		use(TlotdModBlocks.TELEPORTER.get(), a);
		setDestination("minecraft:overworld", "5", "64", "5");
		// Valid coordinates turn both ends active; a points at b's z of 5.0, and b gets tags
		// pointing back at a, with dimension overworld and x 0.0.
		assertEquals(TlotdModBlocks.TELEPORTER_ACTIVE.get(), level.m_8055_(a).m_60734_());
		assertEquals(TlotdModBlocks.TELEPORTER_ACTIVE.get(), level.m_8055_(b).m_60734_());
		assertEquals(5.0, level.m_7702_(a).getTileData().m_128459_("z_destination"));
		assertEquals("minecraft:overworld", level.m_7702_(b).getTileData().m_128461_("dimension"));
		assertEquals(0.0, level.m_7702_(b).getTileData().m_128459_("x_destination"));
		game.close();
		use(TlotdModBlocks.TELEPORTER_ACTIVE.get(), b);
		// Decoupling from b reverts both ends, just as decoupling from a does in g11.
		game.clickButton("Decouple");
		assertEquals(TlotdModBlocks.TELEPORTER.get(), level.m_8055_(a).m_60734_());
		assertEquals(TlotdModBlocks.TELEPORTER.get(), level.m_8055_(b).m_60734_());
	}

	/** Right-clicks a new mob of that type, which opens its menu (H4, H5). */
	void meet(EntityType<?> type) {
		// Creates the mob in the overworld, adds it to the level, then right-clicks it with the
		// main hand.
		Entity mob = type.m_20615_(game.overworld());
		game.overworld().m_7967_(mob);
		game.useOnEntity(player, InteractionHand.MAIN_HAND, mob);
	}

	@Test
	void g13GManShowsItsRatesAndTradesIntoEmptyPayouts() {
		meet(TlotdModEntities.G_MAN.get());
		// Slots 2, 3, 9 and 12 show the rates: a receiver, a count of 10, hev boots and a count of
		// 3.
		assertEquals(TlotdModBlocks.INTERDIMENSIONAL_RECEIVER.get().m_5456_(), slot(2).m_41720_());
		assertEquals(10, slot(3).m_41613_());
		assertEquals(TlotdModItems.HEV_SUIT_BOOTS.get(), slot(12).m_41720_());
		assertEquals(3, slot(9).m_41613_());
		// Rate display slots refuse items, so putInSlot returns false.
		assertFalse(game.putInSlot(player, 2, stack(TlotdModItems.JADE.get(), 1)));
		game.putInSlot(player, 0, stack(TlotdModBlocks.INTERDIMENSIONAL_RECEIVER.get().m_5456_(), 2));
		game.putInSlot(player, 14, stack(TlotdModItems.HEV_SUIT_LEGGINGS.get(), 1));
		// Two receivers in slot 0 and hev leggings in slot 14 trade for 10 items in slot 1 and 4
		// in slot 5, using one receiver and the leggings.
		game.clickButton("Trade");
		assertEquals(1, slot(0).m_41613_());
		assertEquals(10, slot(1).m_41613_());
		assertEquals(4, slot(5).m_41613_());
		assertTrue(slot(14).m_41619_());
		// The payout slots are no longer empty, so a second Trade leaves slot 0 at 1.
		game.clickButton("Trade");
		assertEquals(1, slot(0).m_41613_());
		game.close();
		// After closing, the inventory holds 14 xen crystals, the 10 plus 4 payouts, so closing
		// returns the payout slots to the player.
		assertEquals(14, player.m_150109_().m_36022_(s -> s.m_41720_() == TlotdModItems.XEN_CRYSTAL.get(), 0, player.f_36095_.m_39730_()));
	}

	@Test
	void g14GaeaTradesJadeForAntlers() {
		meet(TlotdModEntities.GAEA.get());
		// Slots 0 and 1 only show the trade: jade in, antler out.
		assertEquals(TlotdModItems.JADE.get(), slot(0).m_41720_());
		assertEquals(TlotdModItems.GAEA_ANTLER.get(), slot(1).m_41720_());
		game.putInSlot(player, 2, stack(TlotdModItems.JADE.get(), 5));
		game.clickButton("Trade");
		// Five jade in slot 2 trade one for one antler in slot 3, leaving 4.
		assertEquals(4, slot(2).m_41613_());
		assertEquals(1, slot(3).m_41613_());
		// With slot 3 set to a full 64, Trade takes no jade, so a full output blocks the trade.
		slot(3).m_41764_(64);
		game.clickButton("Trade");
		assertEquals(4, slot(2).m_41613_());
	}

	@Test
	void g15AlchemyTableKeepsItsItemsAndCombineDoesNothing() {
		BlockPos pos = use(TlotdModBlocks.ALCHEMY_TABLE.get(), new BlockPos(1, 64, 1));
		game.putInSlot(player, 0, stack(TlotdModItems.GOLD_COIN.get(), 2));
		game.clickButton("Combine");
		game.close();
		// After Combine and close, the table's own handler still holds the 2 coins.
		assertEquals(2, handler(pos).getStackInSlot(0).m_41613_());
		game.useItemOn(player, InteractionHand.MAIN_HAND, pos, Direction.UP);
		assertEquals(2, slot(0).m_41613_());
		// On reopening, the coins are back in slot 0 and output slot 2 is empty, so Combine
		// produced nothing.
		assertTrue(slot(2).m_41619_());
	}

	@Test
	void g16SpellTableInfusersAndMailboxKeepTheirItems() {
		int x = 0;
		for (Block block : List.of(TlotdModBlocks.SPELL_TABLE.get(), TlotdModBlocks.ARCANE_INFUSER_TIER_1.get(), TlotdModBlocks.ARCANE_INFUSER_TIER_2.get(),
				TlotdModBlocks.ARCANE_INFUSER_TIER_3.get(), TlotdModBlocks.ARCANE_INFUSER_TIER_4.get(), TlotdModBlocks.MAILBOX.get())) {
			// x += 2 places the six blocks at x 2, 4, ..., 12 so that none replaces another.
			BlockPos pos = use(block, new BlockPos(x += 2, 64, 1));
			// The menu class name is only used as the failure message.
			String stem = game.openedMenu(player).getClass().getSimpleName();
			game.putInSlot(player, 0, stack(TlotdModItems.JADE.get(), 7));
			game.close();
			game.useItemOn(player, InteractionHand.MAIN_HAND, pos, Direction.UP);
			// The 7 jade stay in the block across close and reopen.
			assertEquals(7, slot(0).m_41613_(), stem);
		}
		// None of the jade went back to the player, so all six blocks keep their items rather than
		// returning them on close.
		assertFalse(player.m_150109_().m_36063_(stack(TlotdModItems.JADE.get(), 1)));
	}

	/** Clicks the buttons with these indexes in turn, each time expecting the menu of the given class at the player's block. */
	void turnPages(Object... steps) throws ReflectiveOperationException {
		// Steps alternate between a button index and the expected menu class name; i / 2 is the
		// step number in the failure message.
		for (int i = 0; i < steps.length; i += 2) {
			game.clickButton((Integer) steps[i]);
			AbstractContainerMenu menu = game.openedMenu(player);
			assertEquals(steps[i + 1], menu.getClass().getSimpleName(), "step " + i / 2);
			assertEquals(menu.getClass(), ((AbstractContainerScreen<?>) game.openedScreen()).m_6262_().getClass());
			// Reads each page menu's public int field y by reflection; it must be 64 on every
			// page, so each page turn carries the position along.
			assertEquals(64, menu.getClass().getField("y").getInt(menu));
		}
		assertTrue(game.drawnText().size() > 0);
	}

	@Test
	void g17SpellbookOpensTheMagicBookAndItsPagesTurn() throws ReflectiveOperationException {
		player.m_21008_(InteractionHand.MAIN_HAND, stack(TlotdModItems.SPELLBOOK.get(), 1));
		game.useItem(player, InteractionHand.MAIN_HAND);
		assertInstanceOf(MagicBookIndexMenu.class, game.openedMenu(player));
		assertTrue(game.drawnText().contains("Alchemy"));
		// On the index, buttons 3, 2 and 1 open Alchemy, Druidry and Soul in a Bottle, and button
		// 0 keeps the index open; on a page, 1 goes forward and 0 goes back.
		turnPages(3, "AlchemyPage1Menu", 1, "AlchemyPage2Menu", 0, "AlchemyPage1Menu", 0, "MagicBookIndexMenu", 2, "DruidryPage1Menu", 1, "DruidryPage2Menu", 1,
				"DruidryPage3Menu", 0, "DruidryPage2Menu", 0, "DruidryPage1Menu", 0, "MagicBookIndexMenu", 1, "GuidebookSoulInABottleMenu", 0, "MagicBookIndexMenu", 0,
				"MagicBookIndexMenu");
	}

	@Test
	void g18GuidebookOpensItsWelcomePageAndItsPagesTurn() throws ReflectiveOperationException {
		player.m_21008_(InteractionHand.MAIN_HAND, stack(TlotdModItems.GUIDEBOOK.get(), 1));
		game.useItem(player, InteractionHand.MAIN_HAND);
		assertEquals("GuidebookWelcomeMenu", game.openedMenu(player).getClass().getSimpleName());
		// Button 1 goes forward and 0 goes back; pressing 1 on the last page (AnalyzerRecipies) or
		// 0 on the first (Welcome) keeps that page open.
		turnPages(1, "GuidebookToolTiersMenu", 1, "GuidebookWIPScreenMenu", 1, "AnalyzerRecipiesMenu", 1, "AnalyzerRecipiesMenu", 0, "GuidebookWIPScreenMenu", 0,
				"GuidebookToolTiersMenu", 0, "GuidebookWelcomeMenu", 0, "GuidebookWelcomeMenu");
	}
}
