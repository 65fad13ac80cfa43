// Stand-in for Brigadier's com.mojang.brigadier.StringReader, not the real class.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public void skip() {
		cursor++;
	}

	public void skipWhitespace() {
		while (canRead() && Character.isWhitespace(peek()))
			skip();
	}

	/**
	 * Takes every character up to whitespace, whereas Brigadier stops at any character other than
	 * a letter, a digit, _, -, . or +.
	 */
	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && !Character.isWhitespace(peek()))
			skip();
		return string.substring(start, cursor);
	}

	public double readDouble() throws CommandSyntaxException {
		int start = cursor;
		String s = readUnquotedString();
		try {
			return Double.parseDouble(s);
		} catch (NumberFormatException e) {
			cursor = start;
			throw new CommandSyntaxException("Invalid double '" + s + "'");
		}
	}
}
