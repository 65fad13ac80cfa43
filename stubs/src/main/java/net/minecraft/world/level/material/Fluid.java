// Stand-in for net.minecraft.world.level.material.Fluid (Minecraft 1.18.2), not the real class.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Fluid extends ForgeRegistryEntry<Fluid> {
	private FluidState defaultState;

	public FluidState m_76145_() {
		if (defaultState == null)
			defaultState = new FluidState(this);
		return defaultState;
	}

	protected BlockState m_5804_(FluidState state) {
		return Blocks.f_50016_.m_49966_();
	}

	public boolean m_7444_(FluidState state) {
		return true;
	}

	/** getTickDelay: water's 5 ticks for every fluid (fluids do not flow in the stand-in). */
	public int m_6718_(LevelReader level) {
		return 5;
	}

	/** FlowingFluid's getSource(falling) in the game; here on Fluid, as the stand-in's water is a plain Fluid. */
	public FluidState m_76068_(boolean falling) {
		return m_76145_();
	}
}
