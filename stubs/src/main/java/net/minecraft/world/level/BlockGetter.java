// Stand-in for net.minecraft.world.level.BlockGetter (Minecraft 1.18.2), not the real interface.
package net.minecraft.world.level;

public interface BlockGetter {
}
