/*
 * Carries a key event as two ints, type then pressedms, which buffer writes and the
 * FriendlyByteBuf constructor reads in that order. handler runs pressAction on the main thread
 * with the sending player and marks the packet handled. pressAction ignores pressedms and acts
 * only on type 1, handing the sender to CollectRewardsProcedure; every other type does nothing.
 */
package garrador.tlotd.network;

import garrador.tlotd.procedures.CollectRewardsProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the client when the key is released (type 1); pressedms is how long it was held.
 */
public class RewardsMessage {
	int type, pressedms;

	public RewardsMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public RewardsMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(RewardsMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(RewardsMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 1) {
			CollectRewardsProcedure.execute(entity);
		}
	}
}
