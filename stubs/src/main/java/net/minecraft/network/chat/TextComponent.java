// Stand-in for net.minecraft.network.chat.TextComponent (Minecraft 1.18.2), not the real class.
package net.minecraft.network.chat;

public class TextComponent extends BaseComponent {
	private final String text;

	public TextComponent(String text) {
		this.text = text;
	}

	@Override
	public String m_6111_() {
		return text;
	}
}
