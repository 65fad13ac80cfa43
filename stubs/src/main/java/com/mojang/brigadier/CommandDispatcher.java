// Stand-in for Brigadier's com.mojang.brigadier.CommandDispatcher, not the real class: walks literal
// and argument nodes over a typed line, words separated by spaces.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Command<S> command = walk(root, reader, source, new HashMap<>(), input);
		if (command == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return command.run(new CommandContext<>(source, input, lastArguments));
	}

	private Map<String, Object> lastArguments;

	/**
	 * Tries each usable child in order, backtracks when a deeper walk finds nothing, and skips any
	 * run of whitespace. When a literal child matches the word, real Brigadier tries only that
	 * literal, and it expects exactly one space between words.
	 */
	private Command<S> walk(CommandNode<S> node, StringReader reader, S source, Map<String, Object> args, String input) {
		reader.skipWhitespace();
		if (!reader.canRead()) {
			lastArguments = args;
			return node == root ? null : node.getCommand();
		}
		int start = reader.getCursor();
		for (CommandNode<S> child : node.getChildren()) {
			if (!child.canUse(source))
				continue;
			reader.setCursor(start);
			Map<String, Object> next = new HashMap<>(args);
			if (child instanceof LiteralCommandNode<S> literal) {
				if (!reader.readUnquotedString().equals(literal.getLiteral()))
					continue;
			} else if (child instanceof ArgumentCommandNode<S, ?> argument) {
				try {
					next.put(argument.getName(), argument.getType().parse(reader));
				} catch (CommandSyntaxException | RuntimeException e) {
					continue;
				}
				if (reader.canRead() && !Character.isWhitespace(reader.peek()))
					continue;
			}
			Command<S> found = walk(child, reader, source, next, input);
			if (found != null)
				return found;
		}
		reader.setCursor(start);
		return null;
	}
}
