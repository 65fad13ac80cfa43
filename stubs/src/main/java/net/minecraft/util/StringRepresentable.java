// Stand-in for net.minecraft.util.StringRepresentable (Minecraft 1.18.2), not the real interface.
package net.minecraft.util;

public interface StringRepresentable {
	String m_7912_();
}
