/*
 * Builds the container screen for an ArcaneInfuserTier2GUIMenu with the same structure as the tier
 * 1 screen, but it draws two arcane lens slots on the left instead of one. Compared with tier 1,
 * it shifts the paper slots, arcane paper slot, recipe book and arrows 9 columns right, and moves
 * progress 18 columns right. The menu's world, coordinates and player are copied but not read by
 * anything here. m_7856_ passes true and m_7379_ passes false to f_91068_.m_90926_.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garrador.tlotd.world.inventory.ArcaneInfuserTier2GUIMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArcaneInfuserTier2GUIScreen extends AbstractContainerScreen<ArcaneInfuserTier2GUIMenu> {
	private final static HashMap<String, Object> guistate = ArcaneInfuserTier2GUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public ArcaneInfuserTier2GUIScreen(ArcaneInfuserTier2GUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// These values are passed twice to m_93133_ for the background in m_7286_, so the image at
		// texture is expected to be exactly 176 by 166.
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("tlotd:textures/screens/arcane_infuser_tier_2_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass pass and m_7025_ after it, so their output is layered
		// in that order.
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
		// The background is drawn before every icon so the icons land on top of it.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_paper.png"));
		// The paper slots sit on row 17 at columns 80, 98 and 116, 18 apart and 9 right of their
		// tier 1 places.
		this.m_93133_(ms, this.f_97735_ + 80, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_paper.png"));
		this.m_93133_(ms, this.f_97735_ + 98, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_paper.png"));
		this.m_93133_(ms, this.f_97735_ + 116, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_arcane_paper.png"));
		this.m_93133_(ms, this.f_97735_ + 98, this.f_97736_ + 62, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/recipe_book.png"));
		this.m_93133_(ms, this.f_97735_ + 24, this.f_97736_ + 61, 0, 0, 20, 18, 20, 18);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/arcane_infuser_gui_arrows.png"));
		// The arrows image spans columns 87 to 125 and rows 35 to 60. This keeps it centred under
		// the middle paper slot at 98 and above the arcane paper slot at row 62.
		this.m_93133_(ms, this.f_97735_ + 87, this.f_97736_ + 35, 0, 0, 38, 25, 38, 25);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_arcane_lens.png"));
		// The two lens slots at columns 26 and 44 are 18 apart. progress at column 63 follows the
		// second one, whose 16 columns end at 60.
		this.m_93133_(ms, this.f_97735_ + 26, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_arcane_lens.png"));
		this.m_93133_(ms, this.f_97735_ + 44, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/progress.png"));
		this.m_93133_(ms, this.f_97735_ + 63, this.f_97736_ + 36, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/progress_reverse.png"));
		// progress_reverse and the right-hand lens at column 152 keep the same places as on the
		// tier 1 screen.
		this.m_93133_(ms, this.f_97735_ + 133, this.f_97736_ + 36, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_arcane_lens.png"));
		this.m_93133_(ms, this.f_97735_ + 152, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			// Key code 256 is consumed here and never reaches the superclass.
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
		this.f_96547_.m_92883_(poseStack, "Arcane Infuser Tier 2", 6, 6, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This false undoes the true passed in m_7856_. It goes through Minecraft.m_91087_()
		// rather than f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
	}
}
