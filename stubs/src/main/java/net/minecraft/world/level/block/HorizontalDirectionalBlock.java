// Stand-in for net.minecraft.world.level.block.HorizontalDirectionalBlock (Minecraft 1.18.2), not the real class:
// only its property, as no block of the mod extends it.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public abstract class HorizontalDirectionalBlock {
	public static final DirectionProperty f_54117_ = BlockStateProperties.f_61374_;
}
