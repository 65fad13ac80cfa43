/*
 * Turns ATM screen presses into withdrawals. Each of IDs 0 to 5 calls AtmWithdrawProcedure with
 * the sending player, one coin item and the number paired with that coin. The numbers grow tenfold
 * from COPPER_COIN at 1 to BIG_GOLD_COIN at 100000, with BIG_COPPER_COIN at 10, SILVER_COIN at 100
 * and BIG_SILVER_COIN at 1000.
 */
package garrador.tlotd.network;

import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.procedures.AtmWithdrawProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class AtmGUIButtonMessage {
	private final int buttonID, x, y, z;

	public AtmGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public AtmGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(AtmGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(AtmGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The IDs do not follow the order of the numbers. ID 0 is BIG_COPPER_COIN with 10, and ID
		// 1 is COPPER_COIN with 1. The checks are separate ifs, but buttonID holds one value, so
		// each message triggers one withdrawal at most, and an ID above 5 triggers none.
		if (buttonID == 0) {
			AtmWithdrawProcedure.execute(entity, TlotdModItems.BIG_COPPER_COIN.get(), 10);
		}
		if (buttonID == 1) {
			AtmWithdrawProcedure.execute(entity, TlotdModItems.COPPER_COIN.get(), 1);
		}
		if (buttonID == 2) {
			AtmWithdrawProcedure.execute(entity, TlotdModItems.SILVER_COIN.get(), 100);
		}
		if (buttonID == 3) {
			AtmWithdrawProcedure.execute(entity, TlotdModItems.BIG_SILVER_COIN.get(), 1000);
		}
		if (buttonID == 4) {
			AtmWithdrawProcedure.execute(entity, TlotdModItems.GOLD_COIN.get(), 10000);
		}
		if (buttonID == 5) {
			AtmWithdrawProcedure.execute(entity, TlotdModItems.BIG_GOLD_COIN.get(), 100000);
		}
	}
}
