// Stand-in for net.minecraft.nbt.ShortTag (Minecraft 1.18.2), not the real class.
package net.minecraft.nbt;

public class ShortTag extends NumericTag {
	private final short data;

	private ShortTag(short data) {
		this.data = data;
	}

	public static ShortTag m_129258_(short data) {
		return new ShortTag(data);
	}

	@Override
	public byte m_7060_() {
		return 2;
	}

	@Override
	public Number m_7263_() {
		return data;
	}
}
