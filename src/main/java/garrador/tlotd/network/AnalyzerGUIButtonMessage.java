/*
 * Sends a press on the analyzer screen to the server. There, button 0 runs AnalyzerUseProcedure
 * with the player's level, the position from the message and the player. Reading and writing
 * follow the same order, buttonID, x, y, z.
 */
package garrador.tlotd.network;

import garrador.tlotd.procedures.AnalyzerUseProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

public class AnalyzerGUIButtonMessage {
	private final int buttonID, x, y, z;

	public AnalyzerGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public AnalyzerGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(AnalyzerGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(AnalyzerGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The level is taken from the sending player, not from the message, so the procedure acts
		// in whatever level the player is in when the queued task runs.
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			AnalyzerUseProcedure.execute(world, x, y, z, entity);
		}
	}
}
