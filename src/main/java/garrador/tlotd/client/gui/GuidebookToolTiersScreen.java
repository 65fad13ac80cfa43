/*
 * Shows a guidebook page for a GuidebookToolTiersMenu. m_7286_ draws only the 146 by 180 book
 * image, shifted one pixel right inside the 147 by 220 area. m_7027_ lists "Tier 2" through "Tier
 * 8" under a heading, with the page number "2". Both buttons send a message: "<" passes id 0 and
 * ">" passes id 1. Each id goes to the server through TlotdMod.PACKET_HANDLER and to
 * GuidebookToolTiersButtonMessage.handleButtonAction with the menu's x, y, z. m_7856_ and m_7379_
 * set the same m_90926_ flag to true and false.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garrador.tlotd.TlotdMod;
import garrador.tlotd.network.GuidebookToolTiersButtonMessage;
import garrador.tlotd.world.inventory.GuidebookToolTiersMenu;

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

public class GuidebookToolTiersScreen extends AbstractContainerScreen<GuidebookToolTiersMenu> {
	private final static HashMap<String, Object> guistate = GuidebookToolTiersMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public GuidebookToolTiersScreen(GuidebookToolTiersMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width 147 is one more than the book image, so its one-pixel shift in m_7286_ still fits:
		// it spans x + 1 to x + 147.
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
		// The x + 1 offset matches the button positions in m_7856_, which are shifted by the same
		// pixel.
		this.m_93133_(ms, this.f_97735_ + 1, this.f_97736_ + 0, 0, 0, 146, 180, 146, 180);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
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
		this.f_96547_.m_92883_(poseStack, "2", 72, 159, -16777216);
		this.f_96547_.m_92883_(poseStack, "New Progression", 34, 21, -12829636);
		// The seven tier labels share x 83 and step down by 18 (36, 54, … 144 for Tier 8);
		// continuing the step for another tier would give 162, overlapping the page number drawn
		// at 159.
		this.f_96547_.m_92883_(poseStack, "Tier 2", 83, 36, -12829636);
		this.f_96547_.m_92883_(poseStack, "Tier 3", 83, 54, -12829636);
		this.f_96547_.m_92883_(poseStack, "Tier 4", 83, 72, -12829636);
		this.f_96547_.m_92883_(poseStack, "Tier 5", 83, 90, -12829636);
		this.f_96547_.m_92883_(poseStack, "Tier 6", 83, 108, -12829636);
		this.f_96547_.m_92883_(poseStack, "Tier 7", 83, 126, -12829636);
		this.f_96547_.m_92883_(poseStack, "Tier 8", 83, 144, -12829636);
	}

	@Override
	public void m_7379_() {
		// Clears the m_90926_ flag after super, undoing the true set in m_7856_.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// "<" at x + 1 and ">" at x + 117 follow the book's one-pixel shift; ">" ends at 147, the
		// full f_97726_.
		this.m_142416_(new Button(this.f_97735_ + 1, this.f_97736_ + 184, 30, 20, new TextComponent("<"), e -> {
			TlotdMod.PACKET_HANDLER.sendToServer(new GuidebookToolTiersButtonMessage(0, x, y, z));
			GuidebookToolTiersButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 117, this.f_97736_ + 184, 30, 20, new TextComponent(">"), e -> {
			// Id 1 is what distinguishes ">" from "<"; as with id 0, the server message is sent
			// first and the local handler is called second.
			TlotdMod.PACKET_HANDLER.sendToServer(new GuidebookToolTiersButtonMessage(1, x, y, z));
			GuidebookToolTiersButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
