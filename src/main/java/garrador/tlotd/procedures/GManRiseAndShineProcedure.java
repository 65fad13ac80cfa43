/*
 * Responds to a player interacting with the G-Man, and branches on whether sourceentity is
 * sneaking. The entity argument is only null-checked. The sound, the greeting and the menu all
 * depend on sourceentity and on the passed position. The sneaking branch can run on either side,
 * while the chat message and the menu are only sent on the server.
 */
package garrador.tlotd.procedures;

import io.netty.buffer.Unpooled;

import garrador.tlotd.world.inventory.GManTradingGUIMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class GManRiseAndShineProcedure {
	/**
	 * When sourceentity is sneaking, plays a voice line and greets sourceentity, the clicking player.
	 * Otherwise it opens the trading menu for sourceentity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity.m_6144_()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// On the server, the null player argument means no nearby player is left out
					// when the sound is sent. The sound plays at volume 0.5 and pitch 1 at the
					// given block position.
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:g_man_rise_and_shine")), SoundSource.VOICE, (float) 0.5, 1);
				} else {
					// On the client the sound plays locally only, with the same volume and pitch
					// and no distance delay.
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:g_man_rise_and_shine")), SoundSource.VOICE, (float) 0.5, 1, false);
				}
			}
			// These players get a different greeting
			if (sourceentity.m_142081_().toString().equals("00000000-0000-4000-8000-000000000001") || sourceentity.m_142081_().toString().equals("00000000-0000-4000-8000-000000000002") || sourceentity.m_142081_().toString().equals("00000000-0000-4000-8000-000000000003")
					|| sourceentity.m_142081_().toString().equals("00000000-0000-4000-8000-000000000004") || sourceentity.m_142081_().toString().equals("00000000-0000-4000-8000-000000000005")) {
				// The greeting is only sent to sourceentity, and only when it is a player on the server
				// side. The false flag puts it in chat, not the action bar.
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_()) {
					// This variant splices the display name of sourceentity between two fixed
					// phrases, with no translation keys involved.
					_player.m_5661_(new TextComponent(("<G-Man> Reis mit Schwein, " + sourceentity.m_5446_().getString()) + ". Reis mit Schwein."), (false));
				}
			} else {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_()) {
					// The two translation keys are turned into plain strings on this side, and the
					// result goes out as literal text with the display name between them.
					_player.m_5661_(new TextComponent(("<G-Man> " + new TranslatableComponent("gman.message.rise_and_shine1").getString()) + sourceentity.m_5446_().getString()
							+ new TranslatableComponent("gman.message.rise_and_shine2").getString()), (false));
				}
			}
		} else {
			// Only a server player can have a menu opened, so on the client, or for a non-player
			// source, a plain click does nothing.
			if (sourceentity instanceof ServerPlayer _ent) {
				// The third argument to openGui writes this position into the extra data sent to
				// the client, so the client builds its menu for the same block.
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						// This text serves as the menu's title.
						return new TextComponent("GManTradingGUI");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The server-side menu gets its own buffer holding the same position,
						// matching what the client reads from the data that openGui sends.
						return new GManTradingGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
