// Stand-in for net.minecraft.network.protocol.game.ClientboundStopSoundPacket (Minecraft 1.18.2), not the real class.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public class ClientboundStopSoundPacket implements Packet<Object> {
	private final SoundSource source;

	/**
	 * Name dropped here; the real packet keeps it.
	 */
	public ClientboundStopSoundPacket(ResourceLocation name, SoundSource source) {
		this.source = source;
	}

	public SoundSource m_133469_() {
		return source;
	}
}
