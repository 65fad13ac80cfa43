// Stand-in for net.minecraft.client.player.LocalPlayer (Minecraft 1.18.2), not the real class.
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, UUID uuid, String name) {
		super(level, uuid, name);
	}

	/** Closes the screen here and the menu of this player on the integrated server. */
	@Override
	public void m_6915_() {
		Minecraft mc = Minecraft.m_91087_();
		ServerPlayer server = mc.m_91092_() == null ? null : mc.m_91092_().m_6846_().m_11259_(m_142081_());
		if (server != null)
			server.m_9230_();
		super.m_6915_();
		mc.m_91152_(null);
	}
}
