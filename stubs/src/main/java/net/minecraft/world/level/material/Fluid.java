// Stand-in for net.minecraft.world.level.material.Fluid (Minecraft 1.18.2), not the real class.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Fluid extends ForgeRegistryEntry<Fluid> {
	private FluidState defaultState;

	public FluidState m_76145_() {
		if (defaultState == null)
			defaultState = new FluidState(this, true);
		return defaultState;
	}

	public boolean m_6212_(Fluid fluid) {
		return fluid == this;
	}

	protected BlockState m_5804_(FluidState state) {
		return Blocks.f_50016_.m_49966_();
	}

	public boolean m_7444_(FluidState state) {
		return true;
	}
}
