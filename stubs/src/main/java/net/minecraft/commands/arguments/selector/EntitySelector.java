// Stand-in for net.minecraft.commands.arguments.selector.EntitySelector (Minecraft 1.18.2), not the
// real class: a player name or an entity UUID, looked up when the command runs.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntitySelector {
	private final String token;

	public EntitySelector(String token) {
		this.token = token;
	}

	public Entity m_121139_(CommandSourceStack source) throws CommandSyntaxException {
		for (ServerPlayer player : source.m_81377_().m_6846_().m_11314_())
			if (player.m_7755_().getString().equals(token))
				return player;
		for (ServerLevel level : source.m_81377_().m_129785_())
			for (Entity entity : level.entities())
				if (entity.m_142081_().toString().equals(token))
					return entity;
		throw new CommandSyntaxException("No entity was found");
	}
}
