// Stand-in for net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket (Minecraft 1.18.2), not
// the real class: an effect the entity lost on the server, taken from its copy on the client.
package net.minecraft.network.protocol.game;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;

public class ClientboundRemoveMobEffectPacket implements Packet<ClientPacketListener> {
	private final int entityId;
	private final MobEffect effect;

	public ClientboundRemoveMobEffectPacket(int entityId, MobEffect effect) {
		this.entityId = entityId;
		this.effect = effect;
	}

	@Override
	public void m_5797_(ClientPacketListener listener) {
		if (listener.m_105147_().m_6815_(entityId) instanceof LivingEntity entity)
			entity.m_21195_(effect);
	}
}
