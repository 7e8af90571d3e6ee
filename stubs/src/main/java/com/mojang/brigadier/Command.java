// Stand-in for Brigadier (Minecraft 1.16.5): a plain replacement, not the real library.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Lacks Brigadier's SINGLE_SUCCESS constant.
 */
@FunctionalInterface
public interface Command<S> {
	int run(CommandContext<S> context) throws CommandSyntaxException;
}
