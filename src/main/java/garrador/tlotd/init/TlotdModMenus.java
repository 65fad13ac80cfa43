/*
 * Builds one MenuType for each mod container screen and hands them all to Forge when menu types
 * are registered. Each static field calls register(), which wraps a factory lambda in a MenuType,
 * names it and appends it to a shared list, and that list is then passed in one batch to the
 * registry event. All field initializers run before the event handler does, because calling a
 * static method of this class first triggers the class's static initialization. The factories
 * receive the window id, the player's inventory and the extra data buffer, and pass all three to
 * the menu constructor.
 */
package garrador.tlotd.init;

import garrador.tlotd.world.inventory.AlchemyPage1Menu;
import garrador.tlotd.world.inventory.AlchemyPage2Menu;
import garrador.tlotd.world.inventory.AlchemyTableGUIMenu;
import garrador.tlotd.world.inventory.AnalyzerGUIMenu;
import garrador.tlotd.world.inventory.AnalyzerRecipiesMenu;
import garrador.tlotd.world.inventory.ArcaneInfuserTier1GUIMenu;
import garrador.tlotd.world.inventory.ArcaneInfuserTier2GUIMenu;
import garrador.tlotd.world.inventory.ArcaneInfuserTier3GUIMenu;
import garrador.tlotd.world.inventory.ArcaneInfuserTier4GUIMenu;
import garrador.tlotd.world.inventory.AtmGUIMenu;
import garrador.tlotd.world.inventory.ComputerInterfaceMenu;
import garrador.tlotd.world.inventory.DruidryPage1Menu;
import garrador.tlotd.world.inventory.DruidryPage2Menu;
import garrador.tlotd.world.inventory.DruidryPage3Menu;
import garrador.tlotd.world.inventory.GManTradingGUIMenu;
import garrador.tlotd.world.inventory.GaeaGUIMenu;
import garrador.tlotd.world.inventory.GuidebookSoulInABottleMenu;
import garrador.tlotd.world.inventory.GuidebookToolTiersMenu;
import garrador.tlotd.world.inventory.GuidebookWIPScreenMenu;
import garrador.tlotd.world.inventory.GuidebookWelcomeMenu;
import garrador.tlotd.world.inventory.KeycardProgrammerGUIMenu;
import garrador.tlotd.world.inventory.MagicBookIndexMenu;
import garrador.tlotd.world.inventory.MailboxGUIMenu;
import garrador.tlotd.world.inventory.SpellTableGUIMenu;
import garrador.tlotd.world.inventory.TeleporterGUIMenu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.IContainerFactory;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TlotdModMenus {
	/**
	 * This list must be declared above every MenuType field. Static initializers run in source
	 * order, so a field placed before it would call register() while the list is still null and
	 * fail with a NullPointerException when the class loads.
	 */
	private static final List<MenuType<?>> REGISTRY = new ArrayList();
	/**
	 * The lambda adapts IContainerFactory's (id, inventory, buffer) arguments to the menu's
	 * three-argument constructor, and T is inferred from it, giving a MenuType<SpellTableGUIMenu>.
	 */
	public static final MenuType<SpellTableGUIMenu> SPELL_TABLE_GUI = register("spell_table_gui", (id, inv, extraData) -> new SpellTableGUIMenu(id, inv, extraData));
	public static final MenuType<ArcaneInfuserTier1GUIMenu> ARCANE_INFUSER_TIER_1_GUI = register("arcane_infuser_tier_1_gui",
			(id, inv, extraData) -> new ArcaneInfuserTier1GUIMenu(id, inv, extraData));
	public static final MenuType<ArcaneInfuserTier2GUIMenu> ARCANE_INFUSER_TIER_2_GUI = register("arcane_infuser_tier_2_gui",
			(id, inv, extraData) -> new ArcaneInfuserTier2GUIMenu(id, inv, extraData));
	public static final MenuType<ArcaneInfuserTier3GUIMenu> ARCANE_INFUSER_TIER_3_GUI = register("arcane_infuser_tier_3_gui",
			(id, inv, extraData) -> new ArcaneInfuserTier3GUIMenu(id, inv, extraData));
	public static final MenuType<ArcaneInfuserTier4GUIMenu> ARCANE_INFUSER_TIER_4_GUI = register("arcane_infuser_tier_4_gui",
			(id, inv, extraData) -> new ArcaneInfuserTier4GUIMenu(id, inv, extraData));
	public static final MenuType<GManTradingGUIMenu> G_MAN_TRADING_GUI = register("g_man_trading_gui", (id, inv, extraData) -> new GManTradingGUIMenu(id, inv, extraData));
	public static final MenuType<AnalyzerGUIMenu> ANALYZER_GUI = register("analyzer_gui", (id, inv, extraData) -> new AnalyzerGUIMenu(id, inv, extraData));
	public static final MenuType<ComputerInterfaceMenu> COMPUTER_INTERFACE = register("computer_interface", (id, inv, extraData) -> new ComputerInterfaceMenu(id, inv, extraData));
	public static final MenuType<DruidryPage1Menu> DRUIDRY_PAGE_1 = register("druidry_page_1", (id, inv, extraData) -> new DruidryPage1Menu(id, inv, extraData));
	public static final MenuType<DruidryPage2Menu> DRUIDRY_PAGE_2 = register("druidry_page_2", (id, inv, extraData) -> new DruidryPage2Menu(id, inv, extraData));
	public static final MenuType<DruidryPage3Menu> DRUIDRY_PAGE_3 = register("druidry_page_3", (id, inv, extraData) -> new DruidryPage3Menu(id, inv, extraData));
	public static final MenuType<KeycardProgrammerGUIMenu> KEYCARD_PROGRAMMER_GUI = register("keycard_programmer_gui",
			(id, inv, extraData) -> new KeycardProgrammerGUIMenu(id, inv, extraData));
	public static final MenuType<TeleporterGUIMenu> TELEPORTER_GUI = register("teleporter_gui", (id, inv, extraData) -> new TeleporterGUIMenu(id, inv, extraData));
	public static final MenuType<AlchemyTableGUIMenu> ALCHEMY_TABLE_GUI = register("alchemy_table_gui", (id, inv, extraData) -> new AlchemyTableGUIMenu(id, inv, extraData));
	public static final MenuType<AlchemyPage1Menu> ALCHEMY_PAGE_1 = register("alchemy_page_1", (id, inv, extraData) -> new AlchemyPage1Menu(id, inv, extraData));
	public static final MenuType<MagicBookIndexMenu> MAGIC_BOOK_INDEX = register("magic_book_index", (id, inv, extraData) -> new MagicBookIndexMenu(id, inv, extraData));
	public static final MenuType<GaeaGUIMenu> GAEA_GUI = register("gaea_gui", (id, inv, extraData) -> new GaeaGUIMenu(id, inv, extraData));
	public static final MenuType<AnalyzerRecipiesMenu> ANALYZER_RECIPIES = register("analyzer_recipies", (id, inv, extraData) -> new AnalyzerRecipiesMenu(id, inv, extraData));
	public static final MenuType<MailboxGUIMenu> MAILBOX_GUI = register("mailbox_gui", (id, inv, extraData) -> new MailboxGUIMenu(id, inv, extraData));
	public static final MenuType<AtmGUIMenu> ATM_GUI = register("atm_gui", (id, inv, extraData) -> new AtmGUIMenu(id, inv, extraData));
	/**
	 * Declaration order here is also registration order, since the list keeps insertion order; the
	 * grouping of fields has no other effect.
	 */
	public static final MenuType<AlchemyPage2Menu> ALCHEMY_PAGE_2 = register("alchemy_page_2", (id, inv, extraData) -> new AlchemyPage2Menu(id, inv, extraData));
	public static final MenuType<GuidebookWelcomeMenu> GUIDEBOOK_WELCOME = register("guidebook_welcome", (id, inv, extraData) -> new GuidebookWelcomeMenu(id, inv, extraData));
	public static final MenuType<GuidebookWIPScreenMenu> GUIDEBOOK_WIP_SCREEN = register("guidebook_wip_screen", (id, inv, extraData) -> new GuidebookWIPScreenMenu(id, inv, extraData));
	public static final MenuType<GuidebookSoulInABottleMenu> GUIDEBOOK_SOUL_IN_A_BOTTLE = register("guidebook_soul_in_a_bottle",
			(id, inv, extraData) -> new GuidebookSoulInABottleMenu(id, inv, extraData));
	public static final MenuType<GuidebookToolTiersMenu> GUIDEBOOK_TOOL_TIERS = register("guidebook_tool_tiers", (id, inv, extraData) -> new GuidebookToolTiersMenu(id, inv, extraData));

	/**
	 * Creates, names and queues a menu type without registering it. The queued objects are the
	 * same instances stored in the public fields, so after the event those fields hold the
	 * registered types.
	 */
	private static <T extends AbstractContainerMenu> MenuType<T> register(String registryname, IContainerFactory<T> containerFactory) {
		MenuType<T> menuType = new MenuType<>(containerFactory);
		menuType.setRegistryName(registryname);
		// Appending to the list is the only step that ties a type to registration; a MenuType
		// built without going through this method would never reach the event.
		REGISTRY.add(menuType);
		return menuType;
	}

	/**
	 * Forge fires this for the menu-type registry on the MOD bus, which matches the class-level
	 * subscriber annotation.
	 */
	@SubscribeEvent
	public static void registerContainers(RegistryEvent.Register<MenuType<?>> event) {
		// With the 25 queued types, this passes 25 entries in declaration order. The zero-length
		// array only sets the element type, and toArray allocates a correctly sized one.
		event.getRegistry().registerAll(REGISTRY.toArray(new MenuType[0]));
	}
}
