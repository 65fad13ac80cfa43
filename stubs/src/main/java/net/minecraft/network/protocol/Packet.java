// Stand-in for net.minecraft.network.protocol.Packet (Minecraft 1.18.2), not the real interface.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
