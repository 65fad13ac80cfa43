// Stand-in for net.minecraft.server.commands.FillCommand (Minecraft 1.18.2), not the real class:
// `fill <from> <to> <block> replace <filter>`. Coordinates are absolute or `~`-relative to the source,
// blocks are `namespace:id[property=value,...]` looked up in the block registry; at most 32768 blocks.
package net.minecraft.server.commands;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class FillCommand {
	private static final int MAX_FILL_AREA = 32768;

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// Only replace with a filter is registered; the real command also takes no mode, destroy,
		// hollow, keep, outline and unfiltered replace.
		dispatcher.register(Commands.m_82127_("fill").requires(s -> s.m_6761_(2))
				.then(Commands.m_82129_("from", new Coordinates()).then(Commands.m_82129_("to", new Coordinates())
						.then(Commands.m_82129_("block", new BlockSpec()).then(Commands.m_82127_("replace")
								.then(Commands.m_82129_("filter", new BlockSpec()).executes(c -> fill(c, c.getArgument("filter", BlockSpec.Parsed.class)))))))));
	}

	private static int fill(CommandContext<CommandSourceStack> context, Predicate<BlockState> filter) throws CommandSyntaxException {
		CommandSourceStack source = context.getSource();
		BlockPos a = context.getArgument("from", Coordinates.Parsed.class).resolve(source);
		BlockPos b = context.getArgument("to", Coordinates.Parsed.class).resolve(source);
		BlockState state = context.getArgument("block", BlockSpec.Parsed.class).state;
		int x0 = Math.min(a.m_123341_(), b.m_123341_()), y0 = Math.min(a.m_123342_(), b.m_123342_()), z0 = Math.min(a.m_123343_(), b.m_123343_());
		int x1 = Math.max(a.m_123341_(), b.m_123341_()), y1 = Math.max(a.m_123342_(), b.m_123342_()), z1 = Math.max(a.m_123343_(), b.m_123343_());
		long volume = (long) (x1 - x0 + 1) * (y1 - y0 + 1) * (z1 - z0 + 1);
		if (volume > MAX_FILL_AREA)
			throw new CommandSyntaxException("Too many blocks in the specified area (maximum " + MAX_FILL_AREA + ", specified " + volume + ")");
		ServerLevel level = source.m_81372_();
		int count = 0;
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++) {
					BlockPos pos = new BlockPos(x, y, z);
					// Unlike the real command, containers are not cleared first, neighbours get no
					// update afterwards and unloaded positions are not rejected.
					if (filter.test(level.m_8055_(pos)) && level.m_7731_(pos, state, 2))
						count++;
				}
		if (count == 0)
			throw new CommandSyntaxException("No blocks were filled");
		source.m_81354_(new TextComponent("Successfully filled " + count + " blocks"), true);
		return count;
	}

	/** Three coordinates, each absolute or `~`-relative to the source position. */
	private static class Coordinates implements ArgumentType<Coordinates.Parsed> {
		record Parsed(double[] values, boolean[] relative) {
			BlockPos resolve(CommandSourceStack source) {
				Vec3 origin = source.m_81371_();
				double[] base = {origin.f_82479_, origin.f_82480_, origin.f_82481_};
				double[] v = new double[3];
				for (int i = 0; i < 3; i++)
					v[i] = relative[i] ? base[i] + values[i] : values[i];
				return new BlockPos(v[0], v[1], v[2]);
			}
		}

		@Override
		public Parsed parse(StringReader reader) throws CommandSyntaxException {
			double[] values = new double[3];
			boolean[] relative = new boolean[3];
			for (int i = 0; i < 3; i++) {
				if (i > 0) {
					if (!reader.canRead() || reader.peek() != ' ')
						throw new CommandSyntaxException("Incomplete (expected 3 coordinates)");
					reader.skip();
				}
				String word = reader.readUnquotedString();
				relative[i] = word.startsWith("~");
				String number = relative[i] ? word.substring(1) : word;
				try {
					values[i] = number.isEmpty() && relative[i] ? 0 : Double.parseDouble(number);
				} catch (NumberFormatException e) {
					throw new CommandSyntaxException("Expected a coordinate, got '" + word + "'");
				}
			}
			return new Parsed(values, relative);
		}
	}

	/** `namespace:id[property=value,...]`: the block's default state with the named values set. */
	private static class BlockSpec implements ArgumentType<BlockSpec.Parsed> {
		static class Parsed implements Predicate<BlockState> {
			final BlockState state;
			final Map<Property<?>, Comparable<?>> properties;

			Parsed(BlockState state, Map<Property<?>, Comparable<?>> properties) {
				this.state = state;
				this.properties = properties;
			}

			/** As a filter: the same block, and the named properties at the named values. */
			@Override
			public boolean test(BlockState other) {
				if (other.m_60734_() != state.m_60734_())
					return false;
				for (Map.Entry<Property<?>, Comparable<?>> e : properties.entrySet())
					if (!other.m_61143_((Property) e.getKey()).equals(e.getValue()))
						return false;
				return true;
			}
		}

		@Override
		public Parsed parse(StringReader reader) throws CommandSyntaxException {
			// No # block tags or braced block entity data are read here; the real filter takes
			// tags and both real arguments take data.
			String word = reader.readUnquotedString();
			int open = word.indexOf('[');
			String id = open < 0 ? word : word.substring(0, open);
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
			if (block == null)
				throw new CommandSyntaxException("Unknown block type '" + id + "'");
			BlockState state = block.m_49966_();
			Map<Property<?>, Comparable<?>> properties = new LinkedHashMap<>();
			if (open >= 0) {
				if (!word.endsWith("]"))
					throw new CommandSyntaxException("Expected closing ] for block state properties");
				String inside = word.substring(open + 1, word.length() - 1);
				for (String pair : inside.isEmpty() ? new String[0] : inside.split(",")) {
					String[] kv = pair.split("=", 2);
					Property<?> property = block.m_49965_().m_61081_(kv[0]);
					if (property == null || kv.length < 2)
						throw new CommandSyntaxException("Block " + id + " does not accept '" + kv[0] + "' property");
					Comparable<?> value = property.m_6215_(kv[1]).orElseThrow(
							() -> new CommandSyntaxException("Block " + id + " does not accept '" + kv[1] + "' for " + kv[0] + " property"));
					state = state.m_61124_((Property) property, (Comparable) value);
					// A property named twice keeps its last value here; the real parser rejects
					// the repeat.
					properties.put(property, value);
				}
			}
			return new Parsed(state, properties);
		}
	}
}
