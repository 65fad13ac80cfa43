// Stand-in for net.minecraft.sounds.SoundSource (Minecraft 1.18.2), not the real enum.
package net.minecraft.sounds;

public enum SoundSource {
	MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE;

	public String m_12676_() {
		return this == RECORDS ? "record" : this == PLAYERS ? "player" : this == HOSTILE ? "hostile" : this == NEUTRAL ? "neutral" : name().toLowerCase();
	}
}
