// Stand-in for net.minecraft.network.protocol.game.ClientboundGameEventPacket (Minecraft 1.18.2), not the real class.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundGameEventPacket implements Packet<Object> {
	public static final Type f_132157_ = new Type(4);

	/**
	 * Arguments dropped; the real packet stores them.
	 */
	public ClientboundGameEventPacket(Type event, float param) {
	}

	public static class Type {
		public Type(int id) {
		}
	}
}
