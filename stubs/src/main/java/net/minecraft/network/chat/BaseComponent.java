// Stand-in for net.minecraft.network.chat.BaseComponent (Minecraft 1.18.2), not the real class.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseComponent implements MutableComponent {
	protected final List<Component> siblings = new ArrayList<>();

	@Override
	public List<Component> m_7360_() {
		return siblings;
	}

	@Override
	public MutableComponent m_7220_(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	/**
	 * Plain text, unlike the real debug-form string.
	 */
	@Override
	public String toString() {
		return getString();
	}
}
