package garrador.tlotd;

import garrador.tlotd.init.TlotdModBiomes;
import garrador.tlotd.init.TlotdModEntities;
import garrador.tlotd.init.TlotdModBlockEntities;
import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModFluids;
import garrador.tlotd.init.TlotdModEnchantments;
import garrador.tlotd.init.TlotdModEntities;
import garrador.tlotd.init.TlotdModFeatures;
import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.init.TlotdModMobEffects;
import garrador.tlotd.init.TlotdModTabs;
import garrador.tlotd.network.EquipToHeadMessage;
import garrador.tlotd.network.RewardsMessage;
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
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public TlotdMod() {
		TlotdModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TlotdModBlocks.REGISTRY.register(bus);
		TlotdModItems.REGISTRY.register(bus);
		TlotdModEntities.REGISTRY.register(bus);
		TlotdModFeatures.REGISTRY.register(bus);
		TlotdModBiomes.REGISTRY.register(bus);
		TlotdModBlockEntities.REGISTRY.register(bus);
		TlotdModFluids.REGISTRY.register(bus);
		addNetworkMessage(TlotdModVariables.SavedDataSyncMessage.class, TlotdModVariables.SavedDataSyncMessage::buffer, TlotdModVariables.SavedDataSyncMessage::new,
				TlotdModVariables.SavedDataSyncMessage::handler);
		addNetworkMessage(TlotdModVariables.PlayerVariablesSyncMessage.class, TlotdModVariables.PlayerVariablesSyncMessage::buffer, TlotdModVariables.PlayerVariablesSyncMessage::new,
				TlotdModVariables.PlayerVariablesSyncMessage::handler);
		addNetworkMessage(RewardsMessage.class, RewardsMessage::buffer, RewardsMessage::new, RewardsMessage::handler);
		addNetworkMessage(EquipToHeadMessage.class, EquipToHeadMessage::buffer, EquipToHeadMessage::new, EquipToHeadMessage::handler);
		TlotdModMobEffects.REGISTRY.register(bus);
		TlotdModEnchantments.REGISTRY.register(bus);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
