/*
 * Client screen for the second page of the same guidebook: a 146 by 180 panel that draws the book
 * texture, two arrows, two right-click icons, step labels and page number 2. Its < (id 0) and >
 * (id 1) buttons send a DruidryPage2ButtonMessage with the container's x, y, z to the server and
 * then call handleButtonAction with the same values on the client. The layout follows page 1 but
 * with different offsets: the book is drawn 20 above the panel top and the buttons sit at y 164.
 * m_7856_ and m_7379_ turn a keyboard-handler flag on and off as a pair.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garrador.tlotd.TlotdMod;
import garrador.tlotd.network.DruidryPage2ButtonMessage;
import garrador.tlotd.world.inventory.DruidryPage2Menu;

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

public class DruidryPage2Screen extends AbstractContainerScreen<DruidryPage2Menu> {
	/**
	 * Shared static map from the menu; this screen neither reads nor writes it.
	 */
	private final static HashMap<String, Object> guistate = DruidryPage2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public DruidryPage2Screen(DruidryPage2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 146;
		// Height 180 equals the book texture's height, but the book spans -20 to 160 and the
		// 20-tall buttons at y 164 reach 184, 4 below the panel's bottom edge.
		this.f_97727_ = 180;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/guidebook.png"));
		// Shifted 20 up, 4 more than on page 1, so every offset below is measured from f_97736_
		// rather than from the book's top edge.
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ - 20, 0, 0, 146, 180, 146, 180);

		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/arrow.png"));
		this.m_93133_(ms, this.f_97735_ +77, this.f_97736_ +110, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/arrow.png"));
		this.m_93133_(ms, this.f_97735_ +82, this.f_97736_ +33, 0, 0, 16, 16, 16, 16);

		// Two right-click icons flank the lower arrow at x 77: one at x 41 and one at x 113, all
		// on the same row at y 110.
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/right_click.png"));
		this.m_93133_(ms, this.f_97735_ +41, this.f_97736_ +110, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/right_click.png"));
		this.m_93133_(ms, this.f_97735_ +113, this.f_97736_ +110, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape code; it closes the container through the player and stops the
		// key from reaching super.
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
		// Relative to the panel corner, y -7 falls inside the book texture that starts at -20; "2"
		// is drawn with a different colour value from the step text.
		this.f_96547_.m_92883_(poseStack, "Step 1:", 20, -7, -12829636);
		this.f_96547_.m_92883_(poseStack, "Step 2:", 20, 70, -12829636);
		this.f_96547_.m_92883_(poseStack, "Craft Ingredients", 20, 3, -12829636);
		this.f_96547_.m_92883_(poseStack, "Brew the Potion", 20, 80, -12829636);
		this.f_96547_.m_92883_(poseStack, "2", 71, 139, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Pairs with m_7856_, which sets the same keyboard-handler flag to true.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Buttons sit 4 higher than page 1's, matching the shorter panel, and each sends its id to
		// the server before running the handler locally with the same id and position.
		this.m_142416_(new Button(this.f_97735_ + 0, this.f_97736_ + 164, 30, 20, new TextComponent("<"), e -> {
			TlotdMod.PACKET_HANDLER.sendToServer(new DruidryPage2ButtonMessage(0, x, y, z));
			DruidryPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 116, this.f_97736_ + 164, 30, 20, new TextComponent(">"), e -> {
			TlotdMod.PACKET_HANDLER.sendToServer(new DruidryPage2ButtonMessage(1, x, y, z));
			DruidryPage2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
