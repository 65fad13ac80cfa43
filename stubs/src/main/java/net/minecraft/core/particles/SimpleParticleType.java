// Stand-in for net.minecraft.core.particles.SimpleParticleType (Minecraft 1.18.2), not the real class.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
}
