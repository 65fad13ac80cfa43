// Stand-in for net.minecraft.tags.TagKey (Minecraft 1.18.2), not the real class. Tag contents come from
// data/<namespace>/tags/<blocks|items>/<path>.json on the class path, "#other" entries included.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(String folder, ResourceLocation f_203868_) {
	private static final Map<String, Set<ResourceLocation>> CACHE = new HashMap<>();

	/**
	 * Members are read straight from JSON on the class path, unlike the game's loaded tags:
	 * "replace" is ignored, object entries count even when not required, and a missing file or
	 * reference just yields no members instead of a load error.
	 */
	public static boolean contains(TagKey<?> tag, ResourceLocation id) {
		return id != null && members(tag.folder, tag.f_203868_, new HashSet<>()).contains(id);
	}

	private static Set<ResourceLocation> members(String folder, ResourceLocation tag, Set<ResourceLocation> seen) {
		String key = folder + "/" + tag;
		Set<ResourceLocation> cached = CACHE.get(key);
		if (cached != null)
			return cached;
		Set<ResourceLocation> result = new HashSet<>();
		if (!seen.add(tag))
			return result;
		String path = "data/" + tag.m_135827_() + "/tags/" + folder + "/" + tag.m_135815_() + ".json";
		try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(path)) {
			if (in != null) {
				JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
				for (JsonElement e : json.getAsJsonArray("values")) {
					String value = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
					if (value.startsWith("#"))
						result.addAll(members(folder, new ResourceLocation(value.substring(1)), seen));
					else
						result.add(new ResourceLocation(value));
				}
			}
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
		CACHE.put(key, result);
		return result;
	}
}
