/*
 * Draws a 176 by 166 screen for a GaeaGUIMenu. m_7286_ stretches gaea_gui over f_97726_ by
 * f_97727_ and then places two 16-pixel arrow icons at the same x, 30 pixels apart. m_7027_ writes
 * the "Gaea" and "Inventory" labels. A single "Trade" button sends id 0 with the menu's x, y, z to
 * the server and also passes them to GaeaGUIButtonMessage.handleButtonAction on the client.
 * m_7856_ and m_7379_ set the same m_90926_ flag to true and false respectively.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garrador.tlotd.TlotdMod;
import garrador.tlotd.network.GaeaGUIButtonMessage;
import garrador.tlotd.world.inventory.GaeaGUIMenu;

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

public class GaeaGUIScreen extends AbstractContainerScreen<GaeaGUIMenu> {
	private final static HashMap<String, Object> guistate = GaeaGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * Copies position and player from the menu once; x, y and z are ints copied into final fields,
	 * so the Trade callback always sends the coordinates the screen was constructed with.
	 */
	public GaeaGUIScreen(GaeaGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("tlotd:textures/screens/gaea_gui.png");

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
		// The background is drawn first so the arrows layer over it; the arrows at y + 20 and y +
		// 50 each cover 16 rows, leaving a 14-row gap between them.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/arrow.png"));
		this.m_93133_(ms, this.f_97735_ + 52, this.f_97736_ + 20, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/arrow.png"));
		this.m_93133_(ms, this.f_97735_ + 52, this.f_97736_ + 50, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 goes to m_6915_ on f_91074_ and returns true; all other keys are left to super.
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
		// Both labels share one colour value; "Inventory" at y 70 sits below the arrows, whose
		// lowest row is at 65.
		this.f_96547_.m_92883_(poseStack, "Gaea", 6, 6, -12829636);
		this.f_96547_.m_92883_(poseStack, "Inventory", 7, 70, -12829636);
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
		// The button spans x 116 to 167, 9 pixels short of the 176 width, and y 32 to 52.
		this.m_142416_(new Button(this.f_97735_ + 116, this.f_97736_ + 32, 51, 20, new TextComponent("Trade"), e -> {
			TlotdMod.PACKET_HANDLER.sendToServer(new GaeaGUIButtonMessage(0, x, y, z));
			GaeaGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
