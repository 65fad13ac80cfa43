/*
 * Encodes a button id and a block position as four ints, read back in the same order. handler
 * defers handleButtonAction to the main thread with the sending player and marks the packet
 * handled. Ids 1, 2 and 3 open GUIDEBOOK_SOUL_IN_A_BOTTLE, DRUIDRY_PAGE_1 and ALCHEMY_PAGE_1 at
 * that position.
 */
package garrador.tlotd.network;

import garrador.tlotd.init.TlotdModMenus;
import garrador.tlotd.procedures.OpenMenuProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class MagicBookIndexButtonMessage {
	private final int buttonID, x, y, z;

	public MagicBookIndexButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public MagicBookIndexButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(MagicBookIndexButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(MagicBookIndexButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Id 0, and any id outside 1 to 3, opens nothing. For example, id 2 opens DRUIDRY_PAGE_1 at
	 * (x, y, z) with the title DruidryPage1.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 1) {
			OpenMenuProcedure.execute(x, y, z, entity, TlotdModMenus.GUIDEBOOK_SOUL_IN_A_BOTTLE, "GuidebookSoulInABottle");
		}
		if (buttonID == 2) {
			OpenMenuProcedure.execute(x, y, z, entity, TlotdModMenus.DRUIDRY_PAGE_1, "DruidryPage1");
		}
		if (buttonID == 3) {
			OpenMenuProcedure.execute(x, y, z, entity, TlotdModMenus.ALCHEMY_PAGE_1, "AlchemyPage1");
		}
	}
}
