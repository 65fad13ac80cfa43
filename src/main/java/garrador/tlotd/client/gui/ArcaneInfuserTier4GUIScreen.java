/*
 * Client-side container screen for ArcaneInfuserTier4GUIMenu. It is built from the menu's level,
 * block coordinates and player. It draws a 176 by 166 panel image, then three paper slots, an
 * arcane paper slot, a recipe-book image, arrows, two progress images and two lens slots, all at
 * fixed offsets from the panel origin, and writes the title. m_6305_ runs the render passes in
 * order. m_7856_ sets the f_91068_ flag and m_7379_ clears it again.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garrador.tlotd.world.inventory.ArcaneInfuserTier4GUIMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArcaneInfuserTier4GUIScreen extends AbstractContainerScreen<ArcaneInfuserTier4GUIMenu> {
	/**
	 * Refers to the menu's static map itself, so every screen and menu instance shares its
	 * contents.
	 */
	private final static HashMap<String, Object> guistate = ArcaneInfuserTier4GUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public ArcaneInfuserTier4GUIScreen(ArcaneInfuserTier4GUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Reused in m_7286_ as both the drawn size and the texture size of the panel, so the panel
		// image fills exactly this area.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("tlotd:textures/screens/arcane_infuser_tier_4_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The three calls must stay in this order: m_7333_ first, the superclass pass next, then
		// m_7025_ with the mouse position on top.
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
		// Drawn before every overlay, because each later draw covers what was drawn earlier at the
		// same place.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_paper.png"));
		// Paper slots at x offsets 62, 80 and 98 step by 18, leaving 2 pixels between 16 pixel
		// images; the arcane paper slot at 80, 62 sits under the middle one.
		this.m_93133_(ms, this.f_97735_ + 62, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_paper.png"));
		this.m_93133_(ms, this.f_97735_ + 80, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_paper.png"));
		this.m_93133_(ms, this.f_97735_ + 98, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_arcane_paper.png"));
		this.m_93133_(ms, this.f_97735_ + 80, this.f_97736_ + 62, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/recipe_book.png"));
		this.m_93133_(ms, this.f_97735_ + 24, this.f_97736_ + 61, 0, 0, 20, 18, 20, 18);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/arcane_infuser_gui_arrows.png"));
		// The arrows span x 69 to 107, so the progress image at 63 to 79 and progress_reverse at
		// 97 to 113, both drawn next, overlap its ends and appear over it.
		this.m_93133_(ms, this.f_97735_ + 69, this.f_97736_ + 35, 0, 0, 38, 25, 38, 25);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/progress.png"));
		this.m_93133_(ms, this.f_97735_ + 63, this.f_97736_ + 36, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/progress_reverse.png"));
		this.m_93133_(ms, this.f_97735_ + 97, this.f_97736_ + 36, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_arcane_lens.png"));
		// Only two lens slots are drawn here, at x 26 and 134, against three in the tier 3 screen.
		this.m_93133_(ms, this.f_97735_ + 26, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_arcane_lens.png"));
		this.m_93133_(ms, this.f_97735_ + 134, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the player and returns true without reaching the
		// superclass; all other keys go to the superclass.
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
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// The position is relative to no panel offset, unlike every image in m_7286_.
		this.f_96547_.m_92883_(ms, "Arcane Infuser Tier 4", 6, 6, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Clears the flag that m_7856_ turns on, so the two must stay paired.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
	}
}
