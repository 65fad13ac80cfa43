// Stand-in for net.minecraft.world.level.levelgen.GenerationStep (Minecraft 1.18.2), not the real class.
// The decoration stages run in the order of the enum.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
	public enum Decoration {
		LAKES, SURFACE_STRUCTURES, UNDERGROUND_ORES, VEGETAL_DECORATION
	}
}
