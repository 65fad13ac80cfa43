// Stand-in for net.minecraft.client.multiplayer.ClientPacketListener (Minecraft 1.18.2), not the real
// class: the player list entries as the integrated server reports them, and the level that packets
// from it act on.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ClientPacketListener {
	public ClientLevel m_105147_() {
		return Minecraft.m_91087_().f_91073_;
	}

	public PlayerInfo m_104949_(UUID uuid) {
		MinecraftServer server = Minecraft.m_91087_().m_91092_();
		ServerPlayer player = server == null ? null : server.m_6846_().m_11259_(uuid);
		return player == null ? null : new PlayerInfo(player.f_8941_.m_9290_());
	}
}
