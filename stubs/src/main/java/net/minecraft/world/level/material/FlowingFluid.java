// Stand-in for net.minecraft.world.level.material.FlowingFluid (Minecraft 1.18.2), not the real class:
// a source and a flowing variant; fluids do not spread in the stand-in.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
	public abstract Fluid m_5613_();

	public abstract Fluid m_5615_();

	@Override
	public FluidState m_76068_(boolean falling) {
		return m_5615_().m_76145_();
	}
}
