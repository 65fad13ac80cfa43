// Stand-in for net.minecraft.nbt.LongTag (Minecraft 1.18.2), not the real class.
package net.minecraft.nbt;

public class LongTag extends NumericTag {
	private final long data;

	private LongTag(long data) {
		this.data = data;
	}

	public static LongTag m_128882_(long data) {
		return new LongTag(data);
	}

	@Override
	public byte m_7060_() {
		return 4;
	}

	@Override
	public Number m_7263_() {
		return data;
	}
}
