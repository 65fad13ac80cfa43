// Stand-in for net.minecraft.network.chat.Component (Minecraft 1.18.2), not the real interface.
package net.minecraft.network.chat;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

public interface Component {
	List<Component> m_7360_();

	String m_6111_();

	default String getString() {
		StringBuilder sb = new StringBuilder(m_6111_());
		for (Component sibling : m_7360_())
			sb.append(sibling.getString());
		return sb.toString();
	}

	class Serializer {
		public static String m_130703_(Component component) {
			return toJsonTree(component).toString();
		}

		public static JsonElement toJsonTree(Component component) {
			JsonObject json = new JsonObject();
			if (component instanceof TranslatableComponent t) {
				json.addProperty("translate", t.m_131328_());
				if (t.m_131329_().length > 0) {
					JsonArray with = new JsonArray();
					for (Object arg : t.m_131329_())
						with.add(arg instanceof Component c ? toJsonTree(c) : new JsonPrimitive(String.valueOf(arg)));
					json.add("with", with);
				}
			} else {
				json.addProperty("text", component.m_6111_());
			}
			if (!component.m_7360_().isEmpty()) {
				JsonArray extra = new JsonArray();
				for (Component sibling : component.m_7360_())
					extra.add(toJsonTree(sibling));
				json.add("extra", extra);
			}
			return json;
		}

		public static MutableComponent m_130701_(String json) {
			return fromJsonTree(JsonParser.parseString(json));
		}

		private static MutableComponent fromJsonTree(JsonElement element) {
			if (element.isJsonPrimitive())
				return new TextComponent(element.getAsString());
			if (element.isJsonArray()) {
				MutableComponent first = null;
				for (JsonElement e : element.getAsJsonArray()) {
					MutableComponent c = fromJsonTree(e);
					if (first == null)
						first = c;
					else
						first.m_7220_(c);
				}
				return first == null ? new TextComponent("") : first;
			}
			JsonObject json = element.getAsJsonObject();
			MutableComponent result;
			if (json.has("translate")) {
				Object[] args = new Object[0];
				if (json.has("with")) {
					JsonArray with = json.getAsJsonArray("with");
					args = new Object[with.size()];
					// Arguments stay components here; the real parser turns plain unstyled text
					// arguments into strings.
					for (int i = 0; i < args.length; i++)
						args[i] = fromJsonTree(with.get(i));
				}
				result = new TranslatableComponent(json.get("translate").getAsString(), args);
			} else {
				// An object with neither key becomes empty text here; the real parser reads score,
				// selector, keybind and nbt, and throws otherwise.
				result = new TextComponent(json.has("text") ? json.get("text").getAsString() : "");
			}
			if (json.has("extra"))
				for (JsonElement e : json.getAsJsonArray("extra"))
					result.m_7220_(fromJsonTree(e));
			return result;
		}
	}
}
