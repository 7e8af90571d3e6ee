// Stand-in for Brigadier (Minecraft 1.16.5): a plain replacement, not the real library.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.StringReader;

public class CommandSyntaxException extends Exception {
	private final String message;
	private final String input;
	private final int cursor;

	/**
	 * Takes a plain string, whereas Brigadier's constructors take an exception type and a Message.
	 */
	public CommandSyntaxException(String message) {
		super(message);
		this.message = message;
		this.input = null;
		this.cursor = -1;
	}

	public CommandSyntaxException(String message, StringReader reader) {
		super(message);
		this.message = message;
		this.input = reader.getString();
		this.cursor = reader.getCursor();
	}

	public String getInput() {
		return input;
	}

	public int getCursor() {
		return cursor;
	}

	@Override
	public String getMessage() {
		if (input == null || cursor < 0) {
			return message;
		}
		int end = Math.min(cursor, input.length());
		int start = Math.max(0, end - 10);
		String context = (start > 0 ? "..." : "") + input.substring(start, end);
		return message + " at position " + cursor + ": " + context + "<--[HERE]";
	}
}
