/*
 * Builds a guide-style container screen over an AnalyzerRecipiesMenu. m_7286_ draws a page image
 * with five arrow icons, m_7027_ writes a few text lines, and m_7856_ adds two navigation buttons.
 * The constructor copies the menu's world, coordinates and player. The coordinates and player are
 * read only by the "<" button, which sends AnalyzerRecipiesButtonMessage with id 0 to the server
 * and runs its handleButtonAction on the client with the same values.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garrador.tlotd.TlotdMod;
import garrador.tlotd.network.AnalyzerRecipiesButtonMessage;
import garrador.tlotd.world.inventory.AnalyzerRecipiesMenu;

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

public class AnalyzerRecipiesScreen extends AbstractContainerScreen<AnalyzerRecipiesMenu> {
	private final static HashMap<String, Object> guistate = AnalyzerRecipiesMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public AnalyzerRecipiesScreen(AnalyzerRecipiesMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 147 by 220 leaves room under the page image, which is 180 rows high. The buttons start
		// at row 184 and are 20 high, so they end at row 204, inside the 220.
		this.f_97726_ = 147;
		this.f_97727_ = 220;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		// m_7333_ runs before the superclass pass and m_7025_ after it, so whatever each of them
		// draws is layered in that order.
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The page image is drawn first so the arrow icons drawn after it land on top. Each arrow
		// is 16 by 16 at its own offset from f_97735_ and f_97736_.
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/guidebook.png"));
		this.m_93133_(ms, this.f_97735_ + 1, this.f_97736_ + 0, 0, 0, 146, 180, 146, 180);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/arrow.png"));
		this.m_93133_(ms, this.f_97735_ + 42, this.f_97736_ + 109, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/arrow.png"));
		this.m_93133_(ms, this.f_97735_ + 83, this.f_97736_ + 42, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/arrow.png"));
		this.m_93133_(ms, this.f_97735_ + 101, this.f_97736_ + 109, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/arrow.png"));
		this.m_93133_(ms, this.f_97735_ + 42, this.f_97736_ + 140, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/arrow.png"));
		this.m_93133_(ms, this.f_97735_ + 101, this.f_97736_ + 140, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			// Key code 256 is consumed: m_6915_ is called on f_96541_.f_91074_ and true is
			// returned, so the superclass never sees that key.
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
		this.f_96547_.m_92883_(poseStack, "Craft an Analyzer", 21, 11, -12829636);
		// This line and the one at row 92 read as one sentence split 11 rows apart, so moving one
		// means moving the other.
		this.f_96547_.m_92883_(poseStack, "Analyze papers found", 21, 81, -12829636);
		// This label uses a last argument of its own, not the value shared by the other labels.
		this.f_96547_.m_92883_(poseStack, "4", 72, 159, -16777216);
		this.f_96547_.m_92883_(poseStack, "in the wild", 21, 92, -12829636);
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
		// The "<" button at column 1 lines up with the page image's offset of 1. The ">" button at
		// column 117 is 30 wide, so it ends at 147, the width set in the constructor.
		this.m_142416_(new Button(this.f_97735_ + 1, this.f_97736_ + 184, 30, 20, new TextComponent("<"), e -> {
			TlotdMod.PACKET_HANDLER.sendToServer(new AnalyzerRecipiesButtonMessage(0, x, y, z));
			AnalyzerRecipiesButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 117, this.f_97736_ + 184, 30, 20, new TextComponent(">"), e -> {

		}));
	}
}
