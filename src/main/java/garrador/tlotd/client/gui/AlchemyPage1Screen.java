/*
 * Shows the first page of an alchemy guide, drawing a book image with arrow and plus icons, two
 * headings and a page number. The constructor copies world, coordinates and player from the
 * AlchemyPage1Menu. The '<' and '>' buttons built in m_7856_ send AlchemyPage1ButtonMessage ids 0
 * and 1 with those coordinates to the server and also run handleButtonAction locally with the same
 * values. m_7856_ turns f_91068_'s m_90926_ flag on and m_7379_ turns it off, so the two bracket
 * the screen.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garrador.tlotd.TlotdMod;
import garrador.tlotd.network.AlchemyPage1ButtonMessage;
import garrador.tlotd.world.inventory.AlchemyPage1Menu;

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

public class AlchemyPage1Screen extends AbstractContainerScreen<AlchemyPage1Menu> {
	private final static HashMap<String, Object> guistate = AlchemyPage1Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public AlchemyPage1Screen(AlchemyPage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel is 176 by 188; the button row at +168 with height 20 ends exactly at 188.
		this.f_97726_ = 176;
		this.f_97727_ = 188;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the parent draws and m_7025_ after, so whatever m_7025_ draws lands
		// on top of everything the parent drew.
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each m_157456_ binds slot 0 to the image the next m_93133_ draws. The book is 146 by
		// 180, starting 15 right of and 16 above the panel corner, so it ends at y 164.
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/guidebook.png"));
		this.m_93133_(poseStack, this.f_97735_ + 15, this.f_97736_ - 16, 0, 0, 146, 180, 146, 180);
		
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/arrow.png"));
		// Source size equals texture size for every 16 by 16 icon, so each image is drawn whole;
		// the pairs of y values 34 and 106 match the two recipe rows.
		this.m_93133_(poseStack, this.f_97735_ + 108, this.f_97736_ + 106, 0, 0, 16, 16, 16, 16);
		
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/arrow.png"));
		this.m_93133_(poseStack, this.f_97735_ + 96, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/plus.png"));
		this.m_93133_(poseStack, this.f_97735_ + 54, this.f_97736_ + 106, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: the client player's m_6915_ runs and returning true keeps
		// the parent from seeing it; every other key goes to the parent.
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
		// Label coordinates are relative to the panel; y -1 puts the first heading just above the
		// panel top but still on the book image, which starts 16 higher.
		this.f_96547_.m_92883_(poseStack, "Craft Alchemy Table", 35, -1, -12829636);
		this.f_96547_.m_92883_(poseStack, "Chrysopoeia", 35, 75, -12829636);
		this.f_96547_.m_92883_(poseStack, "1", 86, 139, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) set in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		this.f_96541_.f_91068_.m_90926_(true);

		// '<' at x +15 lines up with the book's left edge, and '>' at +131, 30 wide, ends at +161,
		// the book's right edge (15 + 146).
		this.m_142416_(new Button(this.f_97735_ + 15, this.f_97736_ + 168, 30, 20, new TextComponent("<"), e -> {
			// The message goes to the server and the same action runs on the client at once, so
			// both sides handle id 0 with the menu's x, y and z.
			TlotdMod.PACKET_HANDLER.sendToServer(new AlchemyPage1ButtonMessage(0, x, y, z));
			AlchemyPage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 131, this.f_97736_ + 168, 30, 20, new TextComponent(">"), e -> {
			TlotdMod.PACKET_HANDLER.sendToServer(new AlchemyPage1ButtonMessage(1, x, y, z));
			AlchemyPage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
