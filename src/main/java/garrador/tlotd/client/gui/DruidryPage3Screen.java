/*
 * Draws a guidebook page for a DruidryPage3Menu. The constructor copies the position and player
 * from the menu. m_7286_ blits a 146 by 180 background and four 16-pixel icons at offsets from
 * f_97735_ and f_97736_, and m_7027_ writes five text labels. m_7856_ adds two buttons at the foot
 * of the page. The "<" button forwards id 0 and the stored x, y, z both to the server through
 * TlotdMod.PACKET_HANDLER and to DruidryPage3ButtonMessage.handleButtonAction on the client.
 * m_7856_ passes true to m_90926_ and m_7379_ passes false to the same call.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garrador.tlotd.TlotdMod;
import garrador.tlotd.network.DruidryPage3ButtonMessage;
import garrador.tlotd.world.inventory.DruidryPage3Menu;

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

public class DruidryPage3Screen extends AbstractContainerScreen<DruidryPage3Menu> {
	private final static HashMap<String, Object> guistate = DruidryPage3Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * Copies the menu's world, x, y, z and player into final fields, so the button callbacks in
	 * m_7856_ reuse the coordinates the menu was built with; f_97726_ and f_97727_ get 146 and
	 * 180, the same size m_7286_ passes as literals for the background.
	 */
	public DruidryPage3Screen(DruidryPage3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 146;
		this.f_97727_ = 180;
	}

	/**
	 * Calls m_7333_ first, then the superclass, then m_7025_; that order is kept on every screen
	 * here, and moving a call changes what is drawn over what.
	 */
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
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/guidebook.png"));
		// The background starts 20 pixels above f_97736_ and is 180 tall, so it spans f_97736_ -
		// 20 to f_97736_ + 160; the buttons at f_97736_ + 164 sit 4 pixels below its bottom edge.
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ - 20, 0, 0, 146, 180, 146, 180);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/arrow.png"));
		this.m_93133_(ms, this.f_97735_ + 77, this.f_97736_ + 110, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/arrow.png"));
		this.m_93133_(ms, this.f_97735_ + 73, this.f_97736_ + 32, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/right_click.png"));
		this.m_93133_(ms, this.f_97735_ + 41, this.f_97736_ + 110, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/right_click.png"));
		this.m_93133_(ms, this.f_97735_ + 113, this.f_97736_ + 110, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key 256 the call goes to m_6915_ on f_96541_.f_91074_ and returns true, so the
		// superclass never sees that key; every other key falls through to super.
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
		// The labels form two headings, each followed by a title 10 pixels lower (y -7 then 3, and
		// 69 then 79), all using the same colour value.
		this.f_96547_.m_92883_(poseStack, "Step 1:", 20, -7, -12829636);
		this.f_96547_.m_92883_(poseStack, "Step 2:", 20, 69, -12829636);
		this.f_96547_.m_92883_(poseStack, "Craft Ingredients", 20, 3, -12829636);
		this.f_96547_.m_92883_(poseStack, "Metallurgy", 20, 79, -12829636);
		// The page number uses a different colour value from the headings, at x 71, close to the
		// middle of the 146-wide page.
		this.f_96547_.m_92883_(poseStack, "3", 71, 139, -16777216);
	}

	/**
	 * After super runs, sets the m_90926_ flag back to false, pairing with the true set in
	 * m_7856_.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Both buttons are 30 by 20 at f_97736_ + 164; "<" is at the left edge and ">" at x + 116,
		// so its right side ends at 146, the screen width.
		this.m_142416_(new Button(this.f_97735_ + 0, this.f_97736_ + 164, 30, 20, new TextComponent("<"), e -> {
			// The server message is sent before the local handleButtonAction call, and both
			// receive id 0 with the same x, y, z.
			TlotdMod.PACKET_HANDLER.sendToServer(new DruidryPage3ButtonMessage(0, x, y, z));
			DruidryPage3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 116, this.f_97736_ + 164, 30, 20, new TextComponent(">"), e -> {
		}));
	}
}
