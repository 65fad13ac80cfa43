/*
 * Shows a 176 by 166 trading screen for a GManTradingGUIMenu with one "Trade" button. m_7286_
 * stretches the g_man_trading_gui texture over f_97726_ by f_97727_, so the background follows
 * whatever size the constructor sets. Pressing the button sends id 0 and the menu's x, y, z to the
 * server through TlotdMod.PACKET_HANDLER. It also runs
 * GManTradingGUIButtonMessage.handleButtonAction with the same values on the client. m_7027_ is
 * empty, so this screen draws no text labels.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garrador.tlotd.TlotdMod;
import garrador.tlotd.network.GManTradingGUIButtonMessage;
import garrador.tlotd.world.inventory.GManTradingGUIMenu;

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

public class GManTradingGUIScreen extends AbstractContainerScreen<GManTradingGUIMenu> {
	private final static HashMap<String, Object> guistate = GManTradingGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public GManTradingGUIScreen(GManTradingGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Built once and shared by every instance, unlike the locations other screens create inline on
	 * each call to m_7286_.
	 */
	private static final ResourceLocation texture = new ResourceLocation("tlotd:textures/screens/g_man_trading_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// f_97726_ and f_97727_ serve as both the drawn size and the texture size, so at the
		// defaults the 176 by 166 image maps pixel for pixel.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is passed to m_6915_ on f_91074_ and reported as handled; other keys go to
		// super.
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
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		// Runs super first, then sets m_90926_ back to false, pairing with the true set in
		// m_7856_.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The 51-wide button at x + 62 spans 62 to 113, which centres it horizontally: (176 - 51)
		// / 2 = 62.5, truncated to 62.
		this.m_142416_(new Button(this.f_97735_ + 62, this.f_97736_ + 34, 51, 20, new TextComponent("Trade"), e -> {
			TlotdMod.PACKET_HANDLER.sendToServer(new GManTradingGUIButtonMessage(0, x, y, z));
			GManTradingGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
