// Stand-in for net.minecraft.util.Mth (Minecraft 1.18.2), not the real class.
package net.minecraft.util;

import java.util.Random;

public class Mth {
	public static int m_14107_(double value) {
		return (int) Math.floor(value);
	}

	public static int m_14143_(float value) {
		return (int) Math.floor(value);
	}

	public static int m_14072_(Random random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}

	public static double m_14064_(Random random, double min, double max) {
		return min >= max ? min : random.nextDouble() * (max - min) + min;
	}

	public static int m_14045_(int value, int min, int max) {
		return Math.max(min, Math.min(max, value));
	}

	public static float m_14036_(float value, float min, float max) {
		return Math.max(min, Math.min(max, value));
	}

	public static double m_14008_(double value, double min, double max) {
		return Math.max(min, Math.min(max, value));
	}
}
