/*
 * Builds a container screen over an AnalyzerGUIMenu and copies the menu's world, block coordinates
 * and player in the constructor. m_7286_ draws one background image and m_7027_ draws two text
 * labels. m_7856_ adds a "Start" button that sends an AnalyzerGUIButtonMessage with id 0 and the
 * stored x, y, z to the server, and also runs AnalyzerGUIButtonMessage.handleButtonAction on the
 * client with the same values. m_7856_ passes true and m_7379_ passes false to f_91068_.m_90926_,
 * so those two calls stay paired.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garrador.tlotd.TlotdMod;
import garrador.tlotd.network.AnalyzerGUIButtonMessage;
import garrador.tlotd.world.inventory.AnalyzerGUIMenu;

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

public class AnalyzerGUIScreen extends AbstractContainerScreen<AnalyzerGUIMenu> {
	private final static HashMap<String, Object> guistate = AnalyzerGUIMenu.guistate;
	private final Level world;
	/**
	 * The button message is the only thing that reads these coordinates, so they must match the
	 * menu's block.
	 */
	private final int x, y, z;
	private final Player entity;

	public AnalyzerGUIScreen(AnalyzerGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These 176 and 166 values are passed twice to m_93133_ in m_7286_, so the image at
		// texture is expected to be exactly 176 by 166.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("tlotd:textures/screens/analyzer_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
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
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is
		// returned, so the superclass never handles that key; other keys fall through to it.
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
		this.f_96547_.m_92883_(poseStack, "Research and Analyze", 8, 6, -12829636);
		this.f_96547_.m_92883_(poseStack, "Inventory", 8, 73, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The button sits 75 right of f_97735_ and 32 below f_97736_ and is 61 by 20. The local
		// handleButtonAction call runs right after the message is sent and does not wait for the
		// server.
		this.m_142416_(new Button(this.f_97735_ + 75, this.f_97736_ + 32, 61, 20, new TextComponent("Start"), e -> {
			TlotdMod.PACKET_HANDLER.sendToServer(new AnalyzerGUIButtonMessage(0, x, y, z));
			AnalyzerGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
