// Stand-in for net.minecraft.world.entity.player.Abilities (Minecraft 1.18.2), not the real class.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean f_35934_;
	public boolean f_35937_;
}
