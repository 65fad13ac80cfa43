// Stand-in for net.minecraft.world.level.storage.loot.parameters.LootContextParam (Minecraft 1.18.2), not the real class.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParam<T> {
	private final String name;

	public LootContextParam(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
