// Stand-in for net.minecraft.nbt.IntTag (Minecraft 1.18.2), not the real class.
package net.minecraft.nbt;

public class IntTag extends NumericTag {
	private final int data;

	private IntTag(int data) {
		this.data = data;
	}

	public static IntTag m_128679_(int data) {
		return new IntTag(data);
	}

	@Override
	public byte m_7060_() {
		return 3;
	}

	@Override
	public Number m_7263_() {
		return data;
	}
}
