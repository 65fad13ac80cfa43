// Stand-in for net.minecraft.server.level.ServerPlayer (Minecraft 1.18.2), not the real class. The
// messages sent to the player are kept, the action bar's apart from chat, for checks to read; its
// effects and open menu are sent to its client.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player implements CommandSource {
	public final MinecraftServer f_8924_;
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
	public ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	public final List<Component> chat = new ArrayList<>();
	public final List<Component> actionBar = new ArrayList<>();

	public ServerPlayer(MinecraftServer server, ServerLevel level, UUID uuid, String name) {
		super(level, uuid, name);
		this.f_8924_ = server;
	}

	public ServerLevel m_183503_() {
		return (ServerLevel) f_19853_;
	}

	public PlayerAdvancements m_8960_() {
		return f_8924_.advancementsOf(this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		f_36096_.m_38946_();
	}

	@Override
	protected void m_142540_(MobEffectInstance instance, Entity source) {
		super.m_142540_(instance, source);
		f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(m_142049_(), instance));
	}

	@Override
	protected void m_141973_(MobEffectInstance instance, boolean reapply, Entity source) {
		super.m_141973_(instance, reapply, source);
		f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(m_142049_(), instance));
	}

	@Override
	protected void m_7285_(MobEffectInstance instance) {
		super.m_7285_(instance);
		f_8906_.m_141995_(new ClientboundRemoveMobEffectPacket(m_142049_(), instance.m_19544_()));
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		(actionBar ? this.actionBar : chat).add(message);
	}

	@Override
	public void m_6352_(Component message, UUID sender) {
		chat.add(message);
	}

	/**
	 * Only one ability flag changes here; the real method updates every ability for the mode and
	 * tells the client.
	 */
	public boolean m_143403_(GameType type) {
		m_150110_().f_35937_ = type == GameType.CREATIVE;
		return f_8941_.m_143473_(type);
	}

	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		ServerLevel from = m_183503_();
		if (level != from) {
			from.removeEntity(this);
			f_19853_ = level;
			m_7678_(x, y, z, yRot, xRot);
			level.m_7967_(this);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.m_46472_(), level.m_46472_()));
		} else {
			m_7678_(x, y, z, yRot, xRot);
		}
	}

	public void m_9015_(ServerPlayer that, boolean keepEverything) {
		// Only inventory and health carry over here; the real method also keeps experience, food
		// and the ender chest.
		if (keepEverything || f_19853_.m_46469_().m_46170_(GameRules.f_46133_).m_46223_()) {
			for (int i = 0; i < m_150109_().m_6643_(); i++)
				m_150109_().m_6836_(i, that.m_150109_().m_8020_(i));
		}
		if (keepEverything)
			m_21153_(that.m_21223_());
		f_8941_.m_143473_(that.f_8941_.m_9290_());
		m_150110_().f_35937_ = that.m_150110_().f_35937_;
		getPersistentData().m_128365_("PlayerPersisted", that.getPersistentData().m_128469_("PlayerPersisted").m_6426_());
	}

	private int f_8940_;

	public int m_9217_() {
		f_8940_ = f_8940_ % 100 + 1;
		return f_8940_;
	}

	/** Closes the open menu here and, for the player of this client, the screen there. */
	@Override
	public void m_6915_() {
		m_9230_();
		// The real method sends the client a close packet instead of reaching into it.
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ != null && mc.f_91074_.m_142081_().equals(m_142081_())) {
			mc.f_91074_.f_36096_ = mc.f_91074_.f_36095_;
			mc.m_91152_(null);
		}
	}

	public void m_9230_() {
		f_36096_.m_6877_(this);
		f_36096_ = f_36095_;
	}
}
