// Stand-in for net.minecraft.sounds.SoundSource (Minecraft 1.18.2), not the real enum.
package net.minecraft.sounds;

public enum SoundSource {
	MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE
}
