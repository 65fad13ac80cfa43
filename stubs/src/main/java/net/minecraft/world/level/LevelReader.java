// Stand-in for net.minecraft.world.level.LevelReader (Minecraft 1.18.2), not the real interface.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
	boolean m_5776_();
}
