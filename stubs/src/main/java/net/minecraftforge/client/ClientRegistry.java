// Stand-in for Forge's net.minecraftforge.client.ClientRegistry, not the real class: the stand-in has
// no options list, so a key mapping needs no registering.
package net.minecraftforge.client;

import net.minecraft.client.KeyMapping;

public class ClientRegistry {
	public static void registerKeyBinding(KeyMapping key) {
	}
}
