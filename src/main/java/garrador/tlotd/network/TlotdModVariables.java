/*
 * PlayerVariables is registered as a capability type, and a PlayerVariablesProvider holding one
 * instance is attached to each Player. The Forge-bus handlers push those values to the owning
 * client at login, respawn and dimension change, and copy them across player clones through NBT.
 * MapVariables is one saved-data object fetched from a fixed level's storage; the client keeps a
 * static copy of it. Both sync messages carry a CompoundTag produced by the same methods used for
 * saving, so a field added to one form appears in the other.
 */
package garrador.tlotd.network;

import garrador.tlotd.TlotdMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Player variables live in a capability on every player; map variables are saved data of the
 * overworld. Both are synced to the client whenever they change.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TlotdModVariables {
	/**
	 * Resolved by type token; PlayerVariablesProvider only answers requests for this exact
	 * capability instance.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Runs on the mod bus through the class annotation. Registering PlayerVariables is what lets
	 * the capability above resolve.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * No bus is given, so these handlers listen on the Forge event bus, not the mod bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// Acts only when the level's m_5776_ is false. If the capability is absent, orElse
			// sends a fresh default object, so the client gets defaults.
			if (!event.getPlayer().f_19853_.m_5776_()) {
				event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
				if (event.getPlayer() instanceof ServerPlayer player)
					TlotdMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(MapVariables.get(player.f_19853_)));
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
			// Resends the player's values after respawn, as at login but without the map
			// variables.
			if (!event.getPlayer().f_19853_.m_5776_())
				event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getPlayer().f_19853_.m_5776_())
				event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old player's capabilities are invalid once it is removed; revive reads them once
			// more.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// The copy goes through writeNBT and readNBT, so only fields those two methods handle
			// survive a clone; any other field resets to its default.
			clone.readNBT(original.writeNBT());
		}

		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Adds the capability to every Player entity under the tlotd:player_variables key.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("tlotd", "player_variables"), new PlayerVariablesProvider());
		}
	}

	public static class MapVariables extends SavedData {
		/**
		 * The saved-data entry is stored under this name, so renaming it leaves existing worlds'
		 * data unread.
		 */
		public static final String DATA_NAME = "tlotd_mapvars";
		public String radio_frequencies = "";
		public String television_channels = "";
		/**
		 * The only client-side instance. get returns it for any world that is not a
		 * ServerLevelAccessor, and SavedDataSyncMessage overwrites its fields.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			radio_frequencies = nbt.m_128461_("radio_frequencies");
			television_channels = nbt.m_128461_("television_channels");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128359_("radio_frequencies", radio_frequencies);
			nbt.m_128359_("television_channels", television_channels);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// m_77762_ runs on every call, but the broadcast to all players happens only on a
			// Level whose m_5776_ is false. Assigning a field without calling this sends nothing.
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				TlotdMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		public static MapVariables get(LevelAccessor world) {
			// Whichever server level is passed, storage is read from the level keyed
			// Level.f_46428_, so every dimension shares one instance. m_164861_ loads an existing
			// entry with load, or creates one with new.
			if (world instanceof ServerLevelAccessor serverLevelAcc)
				return serverLevelAcc.m_6018_().m_142572_().m_129880_(Level.f_46428_).m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	public static class SavedDataSyncMessage {
		public final CompoundTag data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public SavedDataSyncMessage(MapVariables data) {
			// The tag is built here, so changes made to the MapVariables after this point are not
			// in the message.
			this.data = data.m_7176_(new CompoundTag());
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Ignored when received on the server, so a packet only ever updates the client
				// copy.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide.read(message.data);
			});
			context.setPacketHandled(true);
		}
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * One PlayerVariables object backs both capability lookups and NBT save and load.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional; the side argument is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * Defaults for a player with no saved tag: zero money, and starting_items true.
		 */
		public double money = 0;
		public boolean redeemed_reward = false;
		public boolean starting_items = true;
		public boolean wendigo_heart = false;

		/**
		 * Sends only to this ServerPlayer's own client, and does nothing for other entities.
		 * Callers must call it after changing a field, as AtmWithdrawProcedure does, or the client
		 * keeps stale values.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				TlotdMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("money", money);
			nbt.m_128379_("redeemed_reward", redeemed_reward);
			nbt.m_128379_("starting_items", starting_items);
			nbt.m_128379_("wendigo_heart", wendigo_heart);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// Assumes a CompoundTag, which writeNBT always produces; a tag of another type would
			// throw ClassCastException.
			CompoundTag nbt = (CompoundTag) tag;
			money = nbt.m_128459_("money");
			redeemed_reward = nbt.m_128471_("redeemed_reward");
			starting_items = nbt.m_128471_("starting_items");
			wendigo_heart = nbt.m_128471_("wendigo_heart");
		}
	}

	public static class PlayerVariablesSyncMessage {
		/**
		 * On the sending side this holds the live PlayerVariables, not a copy.
		 */
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Copies the values into the local player's capability through a writeNBT and
				// readNBT round trip. If that player has no capability, ifPresent skips the
				// update.
				if (!context.getDirection().getReceptionSide().isServer())
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data.writeNBT()));
			});
			context.setPacketHandled(true);
		}
	}
}
