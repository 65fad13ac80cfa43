// Stand-in for net.minecraft.sounds.SoundSource (Minecraft 1.18.2), not the real enum.
package net.minecraft.sounds;

public enum SoundSource {
	RECORDS, BLOCKS, NEUTRAL, PLAYERS, VOICE;

	public String m_12676_() {
		return this == RECORDS ? "record" : this == PLAYERS ? "player" : name().toLowerCase();
	}
}
