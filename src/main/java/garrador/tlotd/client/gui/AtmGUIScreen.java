/*
 * Client-side container screen for AtmGUIMenu that draws a single 176 by 166 panel image with the
 * title "ATM Withdraw" and six amount buttons. Each button click does two things with the same id
 * and block coordinates: it sends an AtmGUIButtonMessage through TlotdMod.PACKET_HANDLER to the
 * server, and it runs AtmGUIButtonMessage.handleButtonAction on the client. m_7856_ builds the
 * buttons and sets the f_91068_ flag, and m_7379_ clears that flag again.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garrador.tlotd.TlotdMod;
import garrador.tlotd.network.AtmGUIButtonMessage;
import garrador.tlotd.world.inventory.AtmGUIMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AtmGUIScreen extends AbstractContainerScreen<AtmGUIMenu> {
	/**
	 * Holds the menu's static map object, shared by all instances of both classes.
	 */
	private final static HashMap<String, Object> guistate = AtmGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; each button sends these coordinates with its message.
	 */
	private final int x, y, z;
	private final Player entity;

	public AtmGUIScreen(AtmGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// Also used in m_7286_ as both draw size and texture size, so the panel image fills this
		// whole area.
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("tlotd:textures/screens/atm_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_7333_ first, then the superclass pass, then m_7025_ on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Only the panel image is drawn here; the buttons come from the widgets added in m_7856_.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the player and returns true, skipping the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(ms, "ATM Withdraw", 6, 7, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Reverses the m_90926_(true) from m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Button ids do not follow label order: "10" sends id 0 and "1" sends id 1, while "100" to
		// "100000" send ids 2 to 5; the id, not the label, is what the message carries.
		this.m_142416_(new Button(this.f_97735_ + 65, this.f_97736_ + 24, 35, 20, new TextComponent("10"), e -> {
			// The server message and the local handleButtonAction call must use the same id, or
			// client and server act on different amounts.
			TlotdMod.PACKET_HANDLER.sendToServer(new AtmGUIButtonMessage(0, x, y, z));
			AtmGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// The top row holds "1", "10" and "100" at y offset 24, with widths 30, 35 and 40 growing
		// with label length; it spans x 15 to 160.
		this.m_142416_(new Button(this.f_97735_ + 15, this.f_97736_ + 24, 30, 20, new TextComponent("1"), e -> {
			TlotdMod.PACKET_HANDLER.sendToServer(new AtmGUIButtonMessage(1, x, y, z));
			AtmGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 120, this.f_97736_ + 24, 40, 20, new TextComponent("100"), e -> {
			TlotdMod.PACKET_HANDLER.sendToServer(new AtmGUIButtonMessage(2, x, y, z));
			AtmGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		// The bottom row at y offset 54 holds widths 46, 51 and 56, spanning x 6 to 168 so it
		// stays inside the 176 pixel panel.
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 54, 46, 20, new TextComponent("1000"), e -> {
			TlotdMod.PACKET_HANDLER.sendToServer(new AtmGUIButtonMessage(3, x, y, z));
			AtmGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 56, this.f_97736_ + 54, 51, 20, new TextComponent("10000"), e -> {
			TlotdMod.PACKET_HANDLER.sendToServer(new AtmGUIButtonMessage(4, x, y, z));
			AtmGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 112, this.f_97736_ + 54, 56, 20, new TextComponent("100000"), e -> {
			TlotdMod.PACKET_HANDLER.sendToServer(new AtmGUIButtonMessage(5, x, y, z));
			AtmGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
	}
}
