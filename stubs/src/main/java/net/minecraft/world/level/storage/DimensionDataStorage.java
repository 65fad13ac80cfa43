// Stand-in for net.minecraft.world.level.storage.DimensionDataStorage (Minecraft 1.18.2), not the real
// class: saved data by name, with the tags of the last save standing in for the files.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Map<String, CompoundTag> files;

	public DimensionDataStorage(Map<String, CompoundTag> files) {
		this.files = files;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> loader, Supplier<T> factory, String name) {
		SavedData data = cache.get(name);
		if (data == null) {
			CompoundTag file = files.get(name);
			data = file != null ? loader.apply(file.m_128469_("data")) : factory.get();
			cache.put(name, data);
		}
		return (T) data;
	}

	public Map<String, CompoundTag> m_78151_() {
		cache.forEach((name, data) -> {
			CompoundTag file = new CompoundTag();
			file.m_128365_("data", data.m_7176_(new CompoundTag()));
			files.put(name, file);
		});
		return files;
	}
}
