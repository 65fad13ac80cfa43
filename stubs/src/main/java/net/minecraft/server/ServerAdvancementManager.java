// Stand-in for net.minecraft.server.ServerAdvancementManager (Minecraft 1.18.2), not the real class:
// reads data/<namespace>/advancements/**.json on the class path (their criteria names only).
package net.minecraft.server;

import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public ServerAdvancementManager() {
		try {
			Enumeration<URL> roots = getClass().getClassLoader().getResources("data");
			while (roots.hasMoreElements()) {
				URL url = roots.nextElement();
				// Only directory roots are read; resources inside jars, which the real manager
				// loads through data packs, are skipped.
				if (!url.getProtocol().equals("file"))
					continue;
				Path data = Path.of(url.toURI());
				try (Stream<Path> files = Files.walk(data)) {
					for (Path p : (Iterable<Path>) files::iterator) {
						Path rel = data.relativize(p);
						if (rel.getNameCount() < 3 || !rel.getName(1).toString().equals("advancements") || !p.toString().endsWith(".json"))
							continue;
						String path = rel.subpath(2, rel.getNameCount()).toString().replace('\\', '/');
						ResourceLocation id = new ResourceLocation(rel.getName(0).toString(), path.substring(0, path.length() - 5));
						try (Reader reader = Files.newBufferedReader(p)) {
							JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
							Map<String, Object> criteria = new LinkedHashMap<>();
							if (json.has("criteria"))
								for (String key : json.getAsJsonObject("criteria").keySet())
									criteria.put(key, json.getAsJsonObject("criteria").get(key));
							// Only criteria names are kept; parents, display and rewards are not
							// read.
							advancements.put(id, new Advancement(id, criteria));
						}
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}
}
