// Stand-in for net.minecraft.world.phys.shapes.CollisionContext (Minecraft 1.18.2), not the real interface.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
	static CollisionContext m_82749_() {
		return new CollisionContext() {
		};
	}
}
