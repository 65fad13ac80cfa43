// Stand-in for net.minecraft.nbt.ByteTag (Minecraft 1.18.2), not the real class.
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
	private final byte data;

	private ByteTag(byte data) {
		this.data = data;
	}

	/**
	 * Makes a new tag on each call; the game's ByteTag returns cached shared ones.
	 */
	public static ByteTag m_128266_(byte data) {
		return new ByteTag(data);
	}

	public static ByteTag m_128273_(boolean data) {
		return new ByteTag((byte) (data ? 1 : 0));
	}

	@Override
	public byte m_7060_() {
		return 1;
	}

	@Override
	public Number m_7263_() {
		return data;
	}
}
