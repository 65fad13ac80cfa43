/*
 * Attaches a client screen class to each of the mod's menu types, so that when the server opens
 * one of those menus for a player the client can build the matching screen. The work happens once
 * during client setup: the handler queues a single task that makes one MenuScreens.m_96206_ call
 * per menu, pairing a TlotdModMenus field with the constructor of its screen class.
 */
package garrador.tlotd.init;

import garrador.tlotd.client.gui.AlchemyPage1Screen;
import garrador.tlotd.client.gui.AlchemyPage2Screen;
import garrador.tlotd.client.gui.AlchemyTableGUIScreen;
import garrador.tlotd.client.gui.AnalyzerGUIScreen;
import garrador.tlotd.client.gui.AnalyzerRecipiesScreen;
import garrador.tlotd.client.gui.ArcaneInfuserTier1GUIScreen;
import garrador.tlotd.client.gui.ArcaneInfuserTier2GUIScreen;
import garrador.tlotd.client.gui.ArcaneInfuserTier3GUIScreen;
import garrador.tlotd.client.gui.ArcaneInfuserTier4GUIScreen;
import garrador.tlotd.client.gui.AtmGUIScreen;
import garrador.tlotd.client.gui.ComputerInterfaceScreen;
import garrador.tlotd.client.gui.DruidryPage1Screen;
import garrador.tlotd.client.gui.DruidryPage2Screen;
import garrador.tlotd.client.gui.DruidryPage3Screen;
import garrador.tlotd.client.gui.GManTradingGUIScreen;
import garrador.tlotd.client.gui.GaeaGUIScreen;
import garrador.tlotd.client.gui.GuidebookSoulInABottleScreen;
import garrador.tlotd.client.gui.GuidebookToolTiersScreen;
import garrador.tlotd.client.gui.GuidebookWIPScreenScreen;
import garrador.tlotd.client.gui.GuidebookWelcomeScreen;
import garrador.tlotd.client.gui.KeycardProgrammerGUIScreen;
import garrador.tlotd.client.gui.MagicBookIndexScreen;
import garrador.tlotd.client.gui.MailboxGUIScreen;
import garrador.tlotd.client.gui.SpellTableGUIScreen;
import garrador.tlotd.client.gui.TeleporterGUIScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Client-only subscription on the mod bus; screen classes depend on rendering code that a
 * dedicated server lacks, so this registration must not run there.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TlotdModScreens {
	/**
	 * Handles the client setup lifecycle event, whose listeners can run off the main thread in
	 * parallel with other mods.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the lambda to the main client thread after the parallel phase, so the
		// calls inside never run concurrently with other mods' setup code.
		event.enqueueWork(() -> {
			// Each constructor reference must match the factory shape MenuScreens expects, taking
			// the menu, the player inventory and the title. A menu type with no line here has no
			// screen to show when it is opened. The lines are independent of each other, so their
			// order is free.
			MenuScreens.m_96206_(TlotdModMenus.SPELL_TABLE_GUI, SpellTableGUIScreen::new);
			MenuScreens.m_96206_(TlotdModMenus.ARCANE_INFUSER_TIER_1_GUI, ArcaneInfuserTier1GUIScreen::new);
			MenuScreens.m_96206_(TlotdModMenus.ARCANE_INFUSER_TIER_2_GUI, ArcaneInfuserTier2GUIScreen::new);
			MenuScreens.m_96206_(TlotdModMenus.ARCANE_INFUSER_TIER_3_GUI, ArcaneInfuserTier3GUIScreen::new);
			MenuScreens.m_96206_(TlotdModMenus.ARCANE_INFUSER_TIER_4_GUI, ArcaneInfuserTier4GUIScreen::new);
			MenuScreens.m_96206_(TlotdModMenus.G_MAN_TRADING_GUI, GManTradingGUIScreen::new);
			MenuScreens.m_96206_(TlotdModMenus.ANALYZER_GUI, AnalyzerGUIScreen::new);
			MenuScreens.m_96206_(TlotdModMenus.COMPUTER_INTERFACE, ComputerInterfaceScreen::new);
			MenuScreens.m_96206_(TlotdModMenus.DRUIDRY_PAGE_1, DruidryPage1Screen::new);
			MenuScreens.m_96206_(TlotdModMenus.DRUIDRY_PAGE_2, DruidryPage2Screen::new);
			MenuScreens.m_96206_(TlotdModMenus.DRUIDRY_PAGE_3, DruidryPage3Screen::new);
			MenuScreens.m_96206_(TlotdModMenus.KEYCARD_PROGRAMMER_GUI, KeycardProgrammerGUIScreen::new);
			MenuScreens.m_96206_(TlotdModMenus.TELEPORTER_GUI, TeleporterGUIScreen::new);
			MenuScreens.m_96206_(TlotdModMenus.ALCHEMY_TABLE_GUI, AlchemyTableGUIScreen::new);
			MenuScreens.m_96206_(TlotdModMenus.ALCHEMY_PAGE_1, AlchemyPage1Screen::new);
			MenuScreens.m_96206_(TlotdModMenus.MAGIC_BOOK_INDEX, MagicBookIndexScreen::new);
			MenuScreens.m_96206_(TlotdModMenus.GAEA_GUI, GaeaGUIScreen::new);
			MenuScreens.m_96206_(TlotdModMenus.ANALYZER_RECIPIES, AnalyzerRecipiesScreen::new);
			MenuScreens.m_96206_(TlotdModMenus.MAILBOX_GUI, MailboxGUIScreen::new);
			MenuScreens.m_96206_(TlotdModMenus.ATM_GUI, AtmGUIScreen::new);
			MenuScreens.m_96206_(TlotdModMenus.ALCHEMY_PAGE_2, AlchemyPage2Screen::new);
			MenuScreens.m_96206_(TlotdModMenus.GUIDEBOOK_WELCOME, GuidebookWelcomeScreen::new);
			MenuScreens.m_96206_(TlotdModMenus.GUIDEBOOK_WIP_SCREEN, GuidebookWIPScreenScreen::new);
			MenuScreens.m_96206_(TlotdModMenus.GUIDEBOOK_SOUL_IN_A_BOTTLE, GuidebookSoulInABottleScreen::new);
			MenuScreens.m_96206_(TlotdModMenus.GUIDEBOOK_TOOL_TIERS, GuidebookToolTiersScreen::new);
		});
	}
}
