// Stand-in for Brigadier's com.mojang.brigadier.tree.CommandNode, not the real class.
package com.mojang.brigadier.tree;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;

public abstract class CommandNode<S> {
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private final Command<S> command;
	private final Predicate<S> requirement;

	protected CommandNode(Command<S> command, Predicate<S> requirement) {
		this.command = command;
		this.requirement = requirement;
	}

	public Command<S> getCommand() {
		return command;
	}

	public Collection<CommandNode<S>> getChildren() {
		return children.values();
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public abstract String getName();

	public void addChild(CommandNode<S> node) {
		CommandNode<S> existing = children.get(node.getName());
		// Unlike Brigadier, a merge keeps the existing command and ignores the new node's, and
		// root nodes aren't rejected.
		if (existing == null)
			children.put(node.getName(), node);
		else
			for (CommandNode<S> child : node.getChildren())
				existing.addChild(child);
	}
}
