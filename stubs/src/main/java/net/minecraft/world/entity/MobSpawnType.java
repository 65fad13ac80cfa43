// Stand-in for net.minecraft.world.entity.MobSpawnType (Minecraft 1.18.2), not the real class.
package net.minecraft.world.entity;

public enum MobSpawnType {
	MOB_SUMMONED
}
