// Stand-in for net.minecraft.server.network.ServerGamePacketListenerImpl (Minecraft 1.18.2), not the real
// class: packets sent to the player are kept for checks, and handled by the client when the player is its own.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public final ServerPlayer f_9743_;
	public final List<Packet<?>> sent = new ArrayList<>();

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.f_9743_ = player;
	}

	@SuppressWarnings("unchecked")
	public void m_141995_(Packet<?> packet) {
		sent.add(packet);
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ != null && mc.f_91074_.m_142081_().equals(f_9743_.m_142081_()))
			((Packet<ClientPacketListener>) packet).m_5797_(mc.m_91403_());
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		f_9743_.m_7678_(x, y, z, yRot, xRot);
	}
}
