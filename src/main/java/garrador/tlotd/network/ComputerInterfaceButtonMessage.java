/*
 * Routes computer interface presses on the server by ID: 0 to SendDataComputerProcedure, 2 to
 * ReadRecivedDataComputerProcedure, 3 to FormatDriveProcedure and 4 to FlashDataProcedure. Any
 * other ID does nothing. The sending player's level and the static guistate map from
 * ComputerInterfaceMenu are gathered first and handed to the procedures that take them.
 */
package garrador.tlotd.network;

import garrador.tlotd.procedures.FlashDataProcedure;
import garrador.tlotd.procedures.FormatDriveProcedure;
import garrador.tlotd.procedures.ReadRecivedDataComputerProcedure;
import garrador.tlotd.procedures.SendDataComputerProcedure;
import garrador.tlotd.world.inventory.ComputerInterfaceMenu;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

public class ComputerInterfaceButtonMessage {
	private final int buttonID, x, y, z;

	public ComputerInterfaceButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ComputerInterfaceButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ComputerInterfaceButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(ComputerInterfaceButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// guistate is a static field, so this is the one map ComputerInterfaceMenu holds, not a
		// per-player copy; procedures that read it see whatever that map holds when the task runs.
		HashMap guistate = ComputerInterfaceMenu.guistate;
		// Next (id 1): no action for it exists in the code
		if (buttonID == 0) {
			SendDataComputerProcedure.execute(world, x, y, z, entity, guistate);
		}
		if (buttonID == 2) {
			// This call gets the level, the position and guistate but no player, while
			// FormatDriveProcedure below gets only the player.
			ReadRecivedDataComputerProcedure.execute(world, x, y, z, guistate);
		}
		if (buttonID == 3) {
			FormatDriveProcedure.execute(entity);
		}
		if (buttonID == 4) {
			FlashDataProcedure.execute(entity, guistate);
		}
	}
}
