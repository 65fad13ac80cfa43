// Stand-in for net.minecraft.core.particles.ParticleTypes (Minecraft 1.18.2), not the real class: only
// the particle types the mod names; particles are not drawn.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123746_ = new SimpleParticleType();
	public static final SimpleParticleType f_123755_ = new SimpleParticleType();
	public static final SimpleParticleType f_123810_ = new SimpleParticleType();
}
