/*
 * Carries the single navigation button of the last druidry page to the server, where button 0
 * reopens DRUIDRY_PAGE_2 through OpenMenuProcedure; other IDs are ignored.
 */
package garrador.tlotd.network;

import garrador.tlotd.init.TlotdModMenus;
import garrador.tlotd.procedures.OpenMenuProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class DruidryPage3ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads four ints in the order buffer writes them, buttonID then x, y, z; changing either side
	 * alone misaligns every later field.
	 */
	public DruidryPage3ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public DruidryPage3ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(DruidryPage3ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(DruidryPage3ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sending player is fetched inside the queued task and handed to handleButtonAction
		// with the message's coordinates.
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			OpenMenuProcedure.execute(x, y, z, entity, TlotdModMenus.DRUIDRY_PAGE_2, "DruidryPage2");
		}
	}
}
