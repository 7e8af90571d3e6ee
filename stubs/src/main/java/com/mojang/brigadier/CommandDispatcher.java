// Stand-in for Brigadier (Minecraft 1.16.5): a plain replacement, not the real library.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	/**
	 * Returns the builder here, whereas Brigadier's register returns the built LiteralCommandNode.
	 */
	public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
		for (int i = 0; i < roots.size(); i++) {
			ArgumentBuilder<S, ?> old = roots.get(i);
			if (old instanceof LiteralArgumentBuilder
					&& ((LiteralArgumentBuilder<?>) old).getLiteral().equals(command.getLiteral())) {
				// Replaces the old builder outright, so its children are lost. Brigadier instead
				// merges a same-named literal's children into the existing node.
				roots.set(i, command);
				return command;
			}
		}
		roots.add(command);
		return command;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> args = new HashMap<>();
		List<ArgumentBuilder<S, ?>> children = roots;
		ArgumentBuilder<S, ?> matched = null;
		while (reader.canRead()) {
			ArgumentBuilder<S, ?> next = null;
			CommandSyntaxException failure = null;
			int start = reader.getCursor();
			for (ArgumentBuilder<S, ?> child : children) {
				if (child instanceof LiteralArgumentBuilder && child.getRequirement().test(source)) {
					String word = reader.readUnquotedString();
					if (word.equals(((LiteralArgumentBuilder<?>) child).getLiteral()) && atBoundary(reader)) {
						next = child;
						break;
					}
					reader.setCursor(start);
				}
			}
			if (next == null) {
				for (ArgumentBuilder<S, ?> child : children) {
					if (child instanceof RequiredArgumentBuilder && child.getRequirement().test(source)) {
						RequiredArgumentBuilder<?, ?> arg = (RequiredArgumentBuilder<?, ?>) child;
						try {
							Object value = arg.getType().parse(reader);
							if (atBoundary(reader)) {
								args.put(arg.getName(), value);
								next = child;
								break;
							}
							reader.setCursor(start);
						} catch (CommandSyntaxException e) {
							reader.setCursor(start);
							if (failure == null) {
								failure = e;
							}
						}
					}
				}
			}
			if (next == null) {
				if (failure != null) {
					throw failure;
				}
				if (matched != null) {
					throw new CommandSyntaxException("Incorrect argument for command", reader);
				}
				throw new CommandSyntaxException("Unknown or incomplete command, see below for error", reader);
			}
			matched = next;
			children = next.getArguments();
			if (reader.canRead()) {
				reader.skip();
			}
		}
		if (matched == null || matched.getCommand() == null) {
			throw new CommandSyntaxException("Unknown or incomplete command, see below for error", reader);
		}
		return matched.getCommand().run(new CommandContext<>(source, input, args));
	}

	private static boolean atBoundary(StringReader reader) {
		return !reader.canRead() || reader.peek() == ' ';
	}
}
