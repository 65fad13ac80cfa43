/*
 * Sets up the tlotd mod when it is constructed. It loads the tabs, hands the REGISTRY of nine init
 * classes to the mod event bus, and registers 23 message types on one SimpleChannel. Each message
 * goes through addNetworkMessage, which takes the next value of the shared static messageID
 * counter as its discriminator. The id of every message therefore depends only on the order of
 * calls in the constructor. PACKET_HANDLER is created when the class is initialised, so it already
 * exists when the first message is registered.
 */
package garrador.tlotd;

import garrador.tlotd.init.TlotdModBiomes;
import garrador.tlotd.init.TlotdModBlockEntities;
import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModEnchantments;
import garrador.tlotd.init.TlotdModEntities;
import garrador.tlotd.init.TlotdModFeatures;
import garrador.tlotd.init.TlotdModFluids;
import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.init.TlotdModMobEffects;
import garrador.tlotd.init.TlotdModTabs;
import garrador.tlotd.network.AlchemyPage1ButtonMessage;
import garrador.tlotd.network.AlchemyPage2ButtonMessage;
import garrador.tlotd.network.AlchemyTableGUIButtonMessage;
import garrador.tlotd.network.AnalyzerGUIButtonMessage;
import garrador.tlotd.network.AnalyzerRecipiesButtonMessage;
import garrador.tlotd.network.AtmGUIButtonMessage;
import garrador.tlotd.network.ComputerInterfaceButtonMessage;
import garrador.tlotd.network.DruidryPage1ButtonMessage;
import garrador.tlotd.network.DruidryPage2ButtonMessage;
import garrador.tlotd.network.DruidryPage3ButtonMessage;
import garrador.tlotd.network.EquipToHeadMessage;
import garrador.tlotd.network.GManTradingGUIButtonMessage;
import garrador.tlotd.network.GaeaGUIButtonMessage;
import garrador.tlotd.network.GuidebookSoulInABottleButtonMessage;
import garrador.tlotd.network.GuidebookToolTiersButtonMessage;
import garrador.tlotd.network.GuidebookWIPScreenButtonMessage;
import garrador.tlotd.network.GuidebookWelcomeButtonMessage;
import garrador.tlotd.network.KeycardProgrammerGUIButtonMessage;
import garrador.tlotd.network.MagicBookIndexButtonMessage;
import garrador.tlotd.network.RewardsMessage;
import garrador.tlotd.network.TeleporterGUIButtonMessage;
import garrador.tlotd.network.TlotdModVariables;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("tlotd")
public class TlotdMod {
	public static final String MODID = "tlotd";
	/**
	 * Both the client and the server acceptance checks below are PROTOCOL_VERSION::equals, so a
	 * peer is accepted only if it reports exactly this string. Changing it shuts out copies that
	 * still report the old value.
	 */
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel name uses MODID as both namespace and path, giving tlotd:tlotd. The supplier
	 * reports PROTOCOL_VERSION as this side's version.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	/**
	 * Next discriminator to hand out. It starts at 0 and goes up by one after each registerMessage
	 * call, so the 23 messages in the constructor get ids 0 to 22.
	 */
	private static int messageID = 0;

	public TlotdMod() {
		// Tabs are loaded before any registry is handed the bus. TlotdModTabs is the only init
		// class called directly instead of through a REGISTRY.
		TlotdModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TlotdModBlocks.REGISTRY.register(bus);
		TlotdModItems.REGISTRY.register(bus);
		TlotdModBlockEntities.REGISTRY.register(bus);
		TlotdModEntities.REGISTRY.register(bus);
		TlotdModFluids.REGISTRY.register(bus);
		TlotdModMobEffects.REGISTRY.register(bus);
		TlotdModEnchantments.REGISTRY.register(bus);
		TlotdModFeatures.REGISTRY.register(bus);
		TlotdModBiomes.REGISTRY.register(bus);
		// Each line takes the next messageID. SavedDataSyncMessage gets 0,
		// PlayerVariablesSyncMessage 1, RewardsMessage 2, and the last one,
		// TeleporterGUIButtonMessage, gets 22. Inserting or reordering a line shifts the id of
		// every later message, so both ends must register the same list in the same order.
		addNetworkMessage(TlotdModVariables.SavedDataSyncMessage.class, TlotdModVariables.SavedDataSyncMessage::buffer, TlotdModVariables.SavedDataSyncMessage::new,
				TlotdModVariables.SavedDataSyncMessage::handler);
		addNetworkMessage(TlotdModVariables.PlayerVariablesSyncMessage.class, TlotdModVariables.PlayerVariablesSyncMessage::buffer, TlotdModVariables.PlayerVariablesSyncMessage::new,
				TlotdModVariables.PlayerVariablesSyncMessage::handler);
		addNetworkMessage(RewardsMessage.class, RewardsMessage::buffer, RewardsMessage::new, RewardsMessage::handler);
		addNetworkMessage(EquipToHeadMessage.class, EquipToHeadMessage::buffer, EquipToHeadMessage::new, EquipToHeadMessage::handler);
		addNetworkMessage(AlchemyPage1ButtonMessage.class, AlchemyPage1ButtonMessage::buffer, AlchemyPage1ButtonMessage::new, AlchemyPage1ButtonMessage::handler);
		addNetworkMessage(AlchemyPage2ButtonMessage.class, AlchemyPage2ButtonMessage::buffer, AlchemyPage2ButtonMessage::new, AlchemyPage2ButtonMessage::handler);
		addNetworkMessage(AlchemyTableGUIButtonMessage.class, AlchemyTableGUIButtonMessage::buffer, AlchemyTableGUIButtonMessage::new, AlchemyTableGUIButtonMessage::handler);
		addNetworkMessage(AnalyzerGUIButtonMessage.class, AnalyzerGUIButtonMessage::buffer, AnalyzerGUIButtonMessage::new, AnalyzerGUIButtonMessage::handler);
		addNetworkMessage(AnalyzerRecipiesButtonMessage.class, AnalyzerRecipiesButtonMessage::buffer, AnalyzerRecipiesButtonMessage::new, AnalyzerRecipiesButtonMessage::handler);
		addNetworkMessage(AtmGUIButtonMessage.class, AtmGUIButtonMessage::buffer, AtmGUIButtonMessage::new, AtmGUIButtonMessage::handler);
		addNetworkMessage(ComputerInterfaceButtonMessage.class, ComputerInterfaceButtonMessage::buffer, ComputerInterfaceButtonMessage::new, ComputerInterfaceButtonMessage::handler);
		addNetworkMessage(DruidryPage1ButtonMessage.class, DruidryPage1ButtonMessage::buffer, DruidryPage1ButtonMessage::new, DruidryPage1ButtonMessage::handler);
		addNetworkMessage(DruidryPage2ButtonMessage.class, DruidryPage2ButtonMessage::buffer, DruidryPage2ButtonMessage::new, DruidryPage2ButtonMessage::handler);
		addNetworkMessage(DruidryPage3ButtonMessage.class, DruidryPage3ButtonMessage::buffer, DruidryPage3ButtonMessage::new, DruidryPage3ButtonMessage::handler);
		addNetworkMessage(GManTradingGUIButtonMessage.class, GManTradingGUIButtonMessage::buffer, GManTradingGUIButtonMessage::new, GManTradingGUIButtonMessage::handler);
		addNetworkMessage(GaeaGUIButtonMessage.class, GaeaGUIButtonMessage::buffer, GaeaGUIButtonMessage::new, GaeaGUIButtonMessage::handler);
		addNetworkMessage(GuidebookSoulInABottleButtonMessage.class, GuidebookSoulInABottleButtonMessage::buffer, GuidebookSoulInABottleButtonMessage::new, GuidebookSoulInABottleButtonMessage::handler);
		addNetworkMessage(GuidebookToolTiersButtonMessage.class, GuidebookToolTiersButtonMessage::buffer, GuidebookToolTiersButtonMessage::new, GuidebookToolTiersButtonMessage::handler);
		addNetworkMessage(GuidebookWIPScreenButtonMessage.class, GuidebookWIPScreenButtonMessage::buffer, GuidebookWIPScreenButtonMessage::new, GuidebookWIPScreenButtonMessage::handler);
		addNetworkMessage(GuidebookWelcomeButtonMessage.class, GuidebookWelcomeButtonMessage::buffer, GuidebookWelcomeButtonMessage::new, GuidebookWelcomeButtonMessage::handler);
		addNetworkMessage(KeycardProgrammerGUIButtonMessage.class, KeycardProgrammerGUIButtonMessage::buffer, KeycardProgrammerGUIButtonMessage::new, KeycardProgrammerGUIButtonMessage::handler);
		addNetworkMessage(MagicBookIndexButtonMessage.class, MagicBookIndexButtonMessage::buffer, MagicBookIndexButtonMessage::new, MagicBookIndexButtonMessage::handler);
		addNetworkMessage(TeleporterGUIButtonMessage.class, TeleporterGUIButtonMessage::buffer, TeleporterGUIButtonMessage::new, TeleporterGUIButtonMessage::handler);
	}

	/**
	 * Registers one message type on PACKET_HANDLER. The encoder writes a message into a
	 * FriendlyByteBuf, the decoder builds one back from the buffer, and messageConsumer runs it
	 * with the network context. The constructor fills these three slots with each message's buffer
	 * method, its buffer-taking constructor and its handler.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The id is read before the increment, so the first call uses 0. Every call, including any
		// from outside this class, uses up one id.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
