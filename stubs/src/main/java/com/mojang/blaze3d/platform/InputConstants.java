// Stand-in for com.mojang.blaze3d.platform.InputConstants (Minecraft 1.18.2), not the real class.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public enum Type {
		KEYSYM;

		public Key m_84895_(int value) {
			return new Key(value);
		}
	}

	public static final class Key {
		private final int value;

		private Key(int value) {
			this.value = value;
		}

		public int m_84873_() {
			return value;
		}
	}
}
