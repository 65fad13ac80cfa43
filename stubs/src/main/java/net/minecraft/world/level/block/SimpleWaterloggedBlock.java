// Stand-in for net.minecraft.world.level.block.SimpleWaterloggedBlock (Minecraft 1.18.2), not the real
// interface: a marker here, as buckets do not fill or drain blocks in the stand-in.
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock {
}
