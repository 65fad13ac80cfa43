// Stand-in for net.minecraft.world.level.levelgen.feature.featuresize.FeatureSize (Minecraft 1.18.2), not the real class.
package net.minecraft.world.level.levelgen.feature.featuresize;

public abstract class FeatureSize {
}
