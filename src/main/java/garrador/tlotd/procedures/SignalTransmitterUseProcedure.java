/*
 * Sends the using player one message listing the world's stored television channel and radio
 * frequency values, each after its translated label.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.network.TlotdModVariables;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SignalTransmitterUseProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only players whose f_19853_.m_5776_() is false receive it. Both values are read from
		// TlotdModVariables.MapVariables.get(world) and joined to the labels with single spaces.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(new TranslatableComponent("transmitter.television_channels").getString() + " "
					+ TlotdModVariables.MapVariables.get(world).television_channels + " "
					+ new TranslatableComponent("transmitter.radio_frequencies").getString() + " "
					+ TlotdModVariables.MapVariables.get(world).radio_frequencies), false);
	}
}
