/*
 * Draws a guidebook page inside a 147 by 220 area for a GuidebookSoulInABottleMenu. m_7286_ places
 * a 146 by 180 book image at the top, two 16-pixel icons and a 71 by 42 brewing stand picture.
 * m_7027_ writes two titles and the page number "1". m_7856_ adds two buttons below the book, and
 * the "<" button forwards id 0 with the menu's x, y, z to the server and to
 * GuidebookSoulInABottleButtonMessage.handleButtonAction. m_7856_ sets the m_90926_ flag to true,
 * and m_7379_ sets it back to false.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garrador.tlotd.TlotdMod;
import garrador.tlotd.network.GuidebookSoulInABottleButtonMessage;
import garrador.tlotd.world.inventory.GuidebookSoulInABottleMenu;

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

public class GuidebookSoulInABottleScreen extends AbstractContainerScreen<GuidebookSoulInABottleMenu> {
	private final static HashMap<String, Object> guistate = GuidebookSoulInABottleMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public GuidebookSoulInABottleScreen(GuidebookSoulInABottleMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Height 220 is 40 more than the 180-pixel book image; the space below the book holds the
		// buttons at y + 184, which end at 204.
		this.f_97726_ = 147;
		this.f_97727_ = 220;
	}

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
		// The book is drawn first, at a fixed 146 by 180 that does not depend on f_97726_ or
		// f_97727_, so the icons and picture drawn after it layer on top.
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 146, 180, 146, 180);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/arrow.png"));
		this.m_93133_(ms, this.f_97735_ + 89, this.f_97736_ + 122, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/right_click.png"));
		this.m_93133_(ms, this.f_97735_ + 44, this.f_97736_ + 122, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/brewing_stand.png"));
		// The brewing stand picture is drawn at its full 71 by 42 size; starting at x + 41 it ends
		// at 112, leaving margins of 41 and 34 within the 146-wide book.
		this.m_93133_(ms, this.f_97735_ + 41, this.f_97736_ + 38, 0, 0, 71, 42, 71, 42);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is routed to m_6915_ and consumed; anything else reaches super.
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
		// The titles sit at y 15 and 107, and the page number "1" at y 155 uses a different colour
		// value from them.
		this.f_96547_.m_92883_(poseStack, "Brew Soul in a Bottle", 22, 15, -12829636);
		this.f_96547_.m_92883_(poseStack, "Creating Whisproots", 23, 107, -12829636);
		this.f_96547_.m_92883_(poseStack, "1", 72, 155, -16777216);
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
		// "<" starts at the left edge and ">" at x + 116; at width 30 the latter ends at 146, the
		// book's width.
		this.m_142416_(new Button(this.f_97735_ + 0, this.f_97736_ + 184, 30, 20, new TextComponent("<"), e -> {
			// The message goes to the server before the local handler runs, and both receive id 0
			// and the same coordinates.
			TlotdMod.PACKET_HANDLER.sendToServer(new GuidebookSoulInABottleButtonMessage(0, x, y, z));
			GuidebookSoulInABottleButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 116, this.f_97736_ + 184, 30, 20, new TextComponent(">"), e -> {
		}));
	}
}
