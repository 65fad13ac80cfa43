// Stand-in for net.minecraft.network.protocol.Packet (Minecraft 1.18.2), not the real interface: a
// packet the stand-in does not model does nothing where it arrives.
package net.minecraft.network.protocol;

public interface Packet<T> {
	default void m_5797_(T listener) {
	}
}
