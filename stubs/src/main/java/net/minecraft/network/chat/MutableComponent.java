// Stand-in for net.minecraft.network.chat.MutableComponent (Minecraft 1.18.2), not the real interface.
package net.minecraft.network.chat;

public interface MutableComponent extends Component {
	MutableComponent m_7220_(Component sibling);
}
