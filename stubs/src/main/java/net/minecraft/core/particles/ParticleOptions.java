// Stand-in for net.minecraft.core.particles.ParticleOptions (Minecraft 1.18.2), not the real interface.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
