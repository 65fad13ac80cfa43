// Stand-in for net.minecraft.world.phys.Vec2 (Minecraft 1.18.2), not the real class.
package net.minecraft.world.phys;

public class Vec2 {
	public static final Vec2 f_82462_ = new Vec2(0.0F, 0.0F);
	public Vec2(float x, float y) {
	}
}
