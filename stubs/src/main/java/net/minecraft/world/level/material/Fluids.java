// Stand-in for net.minecraft.world.level.material.Fluids (Minecraft 1.18.2), not the real class.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Two fluids only; the game also has lava.
 */
public class Fluids {
	public static final Fluid f_76191_ = new Fluid() {
	};
	public static final Fluid f_76193_ = new Fluid() {
		@Override
		protected BlockState m_5804_(FluidState state) {
			return Blocks.f_49990_.m_49966_();
		}
	};
}
