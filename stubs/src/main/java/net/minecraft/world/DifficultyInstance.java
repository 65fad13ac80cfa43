// Stand-in for net.minecraft.world.DifficultyInstance (Minecraft 1.18.2), not the real class.
package net.minecraft.world;

public class DifficultyInstance {
}
