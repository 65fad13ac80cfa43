// Stand-in for net.minecraft.server.commands.StopSoundCommand (Minecraft 1.18.2), not the real class:
// `stopsound <targets> <source>` sends each target a stop-sound packet for every sound of the source.
package net.minecraft.server.commands;

import java.util.Collection;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;

public class StopSoundCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		RequiredArgumentBuilder<CommandSourceStack, ?> targets = Commands.m_82129_("targets", EntityArgument.m_91470_());
		// Only one source per call is accepted; the real command also takes targets alone, * for
		// every source, and a sound name.
		for (SoundSource source : SoundSource.values())
			targets.then(Commands.m_82127_(source.m_12676_()).executes(c -> stop(c.getSource(), EntityArgument.m_91477_(c, "targets"), source)));
		dispatcher.register(Commands.m_82127_("stopsound").requires(s -> s.m_6761_(2)).then(targets));
	}

	private static int stop(CommandSourceStack source, Collection<ServerPlayer> targets, SoundSource category) {
		for (ServerPlayer player : targets)
			player.f_8906_.m_141995_(new ClientboundStopSoundPacket(null, category));
		source.m_81354_(new TextComponent("Stopped source '" + category.m_12676_() + "' for " + targets.size() + " players"), true);
		return targets.size();
	}
}
