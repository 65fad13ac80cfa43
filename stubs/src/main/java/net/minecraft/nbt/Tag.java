// Stand-in for net.minecraft.nbt.Tag (Minecraft 1.18.2), not the real interface.
package net.minecraft.nbt;

public interface Tag {
	byte m_7060_();

	Tag m_6426_();

	String m_7916_();
}
