// Stand-in for net.minecraft.world.level.storage.loot.LootContext (Minecraft 1.18.2), not the real class.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootContext {
	public static class Builder {
		private final Level level;
		private final Map<LootContextParam<?>, Object> params = new HashMap<>();

		public Builder(Level level) {
			this.level = level;
		}

		public <T> Builder m_78972_(LootContextParam<T> param, T value) {
			params.put(param, value);
			return this;
		}

		@SuppressWarnings("unchecked")
		public <T> T m_78970_(LootContextParam<T> param) {
			return (T) params.get(param);
		}

		public Level m_78962_() {
			return level;
		}
	}
}
