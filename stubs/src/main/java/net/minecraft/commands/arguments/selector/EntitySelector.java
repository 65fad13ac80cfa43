// Stand-in for net.minecraft.commands.arguments.selector.EntitySelector (Minecraft 1.18.2), not the
// real class: a player name or an entity UUID, looked up when the command runs, or @a with an optional
// distance range, parsed plainly.
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntitySelector {
	private final String token;
	private final double minDistance;
	private final double maxDistance;

	public EntitySelector(String token) {
		this(token, 0, Double.MAX_VALUE);
	}

	private EntitySelector(String token, double minDistance, double maxDistance) {
		this.token = token;
		this.minDistance = minDistance;
		this.maxDistance = maxDistance;
	}

	public static EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		String word = reader.readUnquotedString();
		if (word.isEmpty())
			throw new CommandSyntaxException("Expected a player name or UUID");
		if (!word.startsWith("@"))
			return new EntitySelector(word);
		if (!word.startsWith("@a"))
			throw new CommandSyntaxException("Unknown selector type '" + word + "'");
		double min = 0, max = Double.MAX_VALUE;
		String options = word.substring(2);
		if (!options.isEmpty()) {
			if (!options.startsWith("[") || !options.endsWith("]"))
				throw new CommandSyntaxException("Expected selector options in '" + word + "'");
			for (String option : options.substring(1, options.length() - 1).split(",")) {
				if (option.isEmpty())
					continue;
				String[] kv = option.split("=", 2);
				if (kv.length != 2 || !kv[0].equals("distance"))
					throw new CommandSyntaxException("Unknown option '" + option + "'");
				try {
					int dots = kv[1].indexOf("..");
					if (dots < 0) {
						min = max = Double.parseDouble(kv[1]);
					} else {
						if (dots > 0)
							min = Double.parseDouble(kv[1].substring(0, dots));
						if (dots + 2 < kv[1].length())
							max = Double.parseDouble(kv[1].substring(dots + 2));
					}
				} catch (NumberFormatException e) {
					throw new CommandSyntaxException("Invalid distance '" + kv[1] + "'");
				}
			}
		}
		return new EntitySelector(null, min, max);
	}

	public Entity m_121139_(CommandSourceStack source) throws CommandSyntaxException {
		List<ServerPlayer> players = m_121166_(source);
		// Gives the first of several matching players, where the real findSingleEntity fails when
		// more than one entity matches.
		if (!players.isEmpty())
			return players.get(0);
		if (token != null)
			for (ServerLevel level : source.m_81377_().m_129785_())
				for (Entity entity : level.entities())
					if (entity.m_142081_().toString().equals(token))
						return entity;
		throw new CommandSyntaxException("No entity was found");
	}

	public List<ServerPlayer> m_121166_(CommandSourceStack source) {
		List<ServerPlayer> result = new ArrayList<>();
		for (ServerPlayer p : source.m_81377_().m_6846_().m_11314_())
			if (token != null ? p.m_7755_().getString().equals(token) : inRange(source, p))
				result.add(p);
		return result;
	}

	private boolean inRange(CommandSourceStack source, ServerPlayer p) {
		if (minDistance == 0 && maxDistance == Double.MAX_VALUE)
			return true;
		if (p.f_19853_ != source.m_81372_())
			return false;
		double d = p.m_20182_().m_82554_(source.m_81371_());
		return d >= minDistance && d <= maxDistance;
	}
}
