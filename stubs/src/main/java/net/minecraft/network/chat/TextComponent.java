// Stand-in for net.minecraft.network.chat.TextComponent (Minecraft 1.18.2), not the real class.
package net.minecraft.network.chat;

public class TextComponent extends BaseComponent {
	public static final Component f_131282_ = new TextComponent("");
	private final String text;

	public TextComponent(String text) {
		this.text = text;
	}

	public String m_131292_() {
		return text;
	}

	@Override
	public String m_6111_() {
		return text;
	}

	@Override
	public MutableComponent m_6881_() {
		TextComponent copy = new TextComponent(text);
		copy.siblings.addAll(siblings);
		return copy;
	}
}
