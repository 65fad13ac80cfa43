/*
 * Shows the alchemy table's container screen: a background texture sized to the panel, a
 * recipe-book icon, plus and arrow icons, a title, and a "Combine" button. The constructor copies
 * world, coordinates and player from AlchemyTableGUIMenu for the button handler. Pressing
 * "Combine" sends AlchemyTableGUIButtonMessage id 0 with those coordinates to the server and also
 * runs handleButtonAction on the client. m_7856_ turns f_91068_'s m_90926_ flag on and m_7379_
 * turns it off.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garrador.tlotd.TlotdMod;
import garrador.tlotd.network.AlchemyTableGUIButtonMessage;
import garrador.tlotd.world.inventory.AlchemyTableGUIMenu;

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

public class AlchemyTableGUIScreen extends AbstractContainerScreen<AlchemyTableGUIMenu> {
	private final static HashMap<String, Object> guistate = AlchemyTableGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public AlchemyTableGUIScreen(AlchemyTableGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// Unlike the guide pages, the panel is 176 by 166, and the background is drawn from
		// exactly these two fields, so changing them resizes the drawn texture too.
		this.f_97727_ = 166;
	}

	/**
	 * Built once per class and reused each frame, unlike the icon locations created inside
	 * m_7286_.
	 */
	private static final ResourceLocation texture = new ResourceLocation("tlotd:textures/screens/alchemy_table_gui.png");

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Passing the panel size as both the drawn area and the texture size draws the whole
		// background image 1:1 at the panel corner.
		this.m_93133_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/recipe_book.png"));
		// The recipe-book image is 20 by 18, drawn whole at +24, +26 near the top left.
		this.m_93133_(poseStack, this.f_97735_ + 24, this.f_97736_ + 26, 0, 0, 20, 18, 20, 18);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/arrow.png"));
		
		this.m_93133_(poseStack, this.f_97735_ + 134, this.f_97736_ + 36, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/plus.png"));
		// The plus at x 80 and the arrow at x 134 lie on roughly the same row (y 35 and 36).
		this.m_93133_(poseStack, this.f_97735_ + 80, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 runs m_6915_ on the client player and returns true; every other key goes to
		// the parent handler.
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
		// Title at 6,6 in panel-relative coordinates, in the same colour value as the guide-page
		// headings.
		this.f_96547_.m_92883_(poseStack, "Alchemy Table", 6, 6, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Reverses the m_90926_(true) set when the screen was built.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		this.f_96541_.f_91068_.m_90926_(true);

		// The 61-wide "Combine" button starts at +6, +56, so it spans x 6–67 and y 56–76 inside
		// the 176 by 166 panel.
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 56, 61, 20, new TextComponent("Combine"), e -> {
			// Server and client both handle id 0 with the menu's x, y and z: the packet goes out
			// first, then handleButtonAction runs locally.
			TlotdMod.PACKET_HANDLER.sendToServer(new AlchemyTableGUIButtonMessage(0, x, y, z));
			AlchemyTableGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
