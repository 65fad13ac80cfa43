/*
 * Sends a key event to the server as two ints, type and pressedms. When type is 1, it runs
 * EquipToHeadOnKeyReleasedProcedure for the sending player on the main thread.
 */
package garrador.tlotd.network;

import garrador.tlotd.procedures.EquipToHeadOnKeyReleasedProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the client when the key is released (type 1); pressedms is how long it was held.
 */
public class EquipToHeadMessage {
	int type, pressedms;

	/**
	 * This constructor takes type first, then pressedms, the same order that buffer writes and the
	 * buffer constructor reads.
	 */
	public EquipToHeadMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public EquipToHeadMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(EquipToHeadMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(EquipToHeadMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Any type other than 1 leaves the player untouched.
		if (type == 1) {
			EquipToHeadOnKeyReleasedProcedure.execute(entity);
		}
	}
}
