// Stand-in for Forge's net.minecraftforge.network.PlayMessages, not the real class.
package net.minecraftforge.network;

public class PlayMessages {
	/** The message that makes the client build an entity; the stand-in sends none. */
	public static class SpawnEntity {
	}
}
