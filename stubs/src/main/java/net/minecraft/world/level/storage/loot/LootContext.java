// Stand-in for net.minecraft.world.level.storage.loot.LootContext (Minecraft 1.18.2), not the real class.
package net.minecraft.world.level.storage.loot;

import net.minecraft.world.level.Level;

public class LootContext {
	public static class Builder {
		public Builder(Level level) {
		}
	}
}
