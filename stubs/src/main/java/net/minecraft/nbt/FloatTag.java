// Stand-in for net.minecraft.nbt.FloatTag (Minecraft 1.18.2), not the real class.
package net.minecraft.nbt;

public class FloatTag extends NumericTag {
	private final float data;

	private FloatTag(float data) {
		this.data = data;
	}

	public static FloatTag m_128566_(float data) {
		return new FloatTag(data);
	}

	@Override
	public byte m_7060_() {
		return 5;
	}

	@Override
	public Number m_7263_() {
		return data;
	}
}
