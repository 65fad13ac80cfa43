// Stand-in for net.minecraft.network.chat.TranslatableComponent (Minecraft 1.18.2), not the real
// class: resolves its key through Language where its text is read.
package net.minecraft.network.chat;

import java.util.IllegalFormatException;

import net.minecraft.locale.Language;

public class TranslatableComponent extends BaseComponent {
	private final String key;
	private final Object[] args;

	public TranslatableComponent(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	public String m_131328_() {
		return key;
	}

	public Object[] m_131329_() {
		return args;
	}

	@Override
	public String m_6111_() {
		String text = Language.m_128107_().m_6834_(key);
		if (args.length == 0)
			return text;
		Object[] plain = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			plain[i] = args[i] instanceof Component c ? c.getString() : args[i];
		try {
			return String.format(text, plain);
		} catch (IllegalFormatException e) {
			return text;
		}
	}
}
