// Stand-in for net.minecraft.util.valueproviders.IntProvider (Minecraft 1.18.2), not the real class.
package net.minecraft.util.valueproviders;

import java.util.Random;

public abstract class IntProvider {
	public abstract int m_142270_(Random random);
}
