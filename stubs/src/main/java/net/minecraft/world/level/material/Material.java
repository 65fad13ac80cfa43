// Stand-in for net.minecraft.world.level.material.Material (Minecraft 1.18.2), not the real class.
package net.minecraft.world.level.material;

public final class Material {
	public static final Material f_76296_ = new Material(false, true);
	public static final Material f_76300_ = new Material(false, true);
	public static final Material f_76305_ = new Material(false, true);
	public static final Material f_76307_ = new Material(false, true);
	public static final Material f_76315_ = new Material(true, false);
	public static final Material f_76278_ = new Material(true, false);
	public static final Material f_76314_ = new Material(true, false);
	public static final Material f_76279_ = new Material(true, false);
	public static final Material f_76320_ = new Material(true, false);
	public static final Material f_76274_ = new Material(true, false);
	private final boolean solid;
	private final boolean replaceable;

	/**
	 * Takes only solid and replaceable, and ties blocksMotion to solid; the game's Material also
	 * carries a map colour and flags for liquid, flammable and push reaction.
	 */
	public Material(boolean solid, boolean replaceable) {
		this.solid = solid;
		this.replaceable = replaceable;
	}

	public boolean m_76333_() {
		return solid;
	}

	/** blocksMotion: every solid material here blocks motion, and no other does. */
	public boolean m_76334_() {
		return solid;
	}

	public boolean m_76336_() {
		return replaceable;
	}

	public static final Material f_164531_ = new Material(true, false);
	public static final Material f_76310_ = new Material(false, false);
}
