// Stand-in for net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket (Minecraft 1.18.2), not
// the real class: an effect the entity got or renewed on the server, given to its copy on the client.
package net.minecraft.network.protocol.game;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class ClientboundUpdateMobEffectPacket implements Packet<ClientPacketListener> {
	private final int entityId;
	private final MobEffectInstance effect;

	public ClientboundUpdateMobEffectPacket(int entityId, MobEffectInstance effect) {
		this.entityId = entityId;
		this.effect = new MobEffectInstance(effect);
	}

	@Override
	public void m_5797_(ClientPacketListener listener) {
		if (listener.m_105147_().m_6815_(entityId) instanceof LivingEntity entity) {
			entity.m_21195_(effect.m_19544_());
			entity.m_7292_(effect);
		}
	}
}
