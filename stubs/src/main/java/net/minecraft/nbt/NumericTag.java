// Stand-in for net.minecraft.nbt.NumericTag (Minecraft 1.18.2), not the real class.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	public abstract Number m_7263_();

	public double m_7061_() {
		return m_7263_().doubleValue();
	}

	public int m_7047_() {
		return m_7263_().intValue();
	}

	public float m_7057_() {
		return m_7263_().floatValue();
	}

	public byte m_7063_() {
		return m_7263_().byteValue();
	}

	@Override
	public Tag m_6426_() {
		return this;
	}

	/**
	 * Gives the bare number here, as "5"; the game's tags add a type suffix, as "5b" or "1.5d",
	 * except for ints.
	 */
	@Override
	public String m_7916_() {
		return String.valueOf(m_7263_());
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NumericTag n && n.m_7060_() == m_7060_() && n.m_7263_().equals(m_7263_());
	}

	@Override
	public int hashCode() {
		return m_7263_().hashCode();
	}

	@Override
	public String toString() {
		return m_7916_();
	}
}
