/*
 * Client-side container screen for ArcaneInfuserTier3GUIMenu. It takes the level, block
 * coordinates and player from the menu when it is built. It draws a 176 by 166 panel image and
 * then overlays slot, arrow, progress and recipe-book images at fixed offsets from the panel
 * origin, with the title text drawn last. m_6305_ runs the render passes in order, m_7286_ draws
 * the images and m_7027_ draws the text. m_7856_ sets the f_91068_ flag and m_7379_ clears it.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garrador.tlotd.world.inventory.ArcaneInfuserTier3GUIMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArcaneInfuserTier3GUIScreen extends AbstractContainerScreen<ArcaneInfuserTier3GUIMenu> {
	/**
	 * Points at the menu's static map object, so this screen and every menu instance read and
	 * write the same entries.
	 */
	private final static HashMap<String, Object> guistate = ArcaneInfuserTier3GUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public ArcaneInfuserTier3GUIScreen(ArcaneInfuserTier3GUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are also passed to m_7286_ as both the draw size and the texture size,
		// so the whole panel image maps onto a 176 by 166 area.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("tlotd:textures/screens/arcane_infuser_tier_3_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass pass and m_7025_ after it, so their output is layered
		// in that order; reordering these calls changes what is drawn on top.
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
		// The panel is drawn first so every later image lands on top of it; all later positions
		// are offsets from the same f_97735_, f_97736_ origin.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_paper.png"));
		// The three paper slots sit at x offsets 89, 107 and 125, which are 18 apart, so each 16
		// pixel image leaves a 2 pixel gap; the arcane paper slot at 107, 62 lines up under the
		// middle one.
		this.m_93133_(ms, this.f_97735_ + 89, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_paper.png"));
		this.m_93133_(ms, this.f_97735_ + 107, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_paper.png"));
		this.m_93133_(ms, this.f_97735_ + 125, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_arcane_paper.png"));
		this.m_93133_(ms, this.f_97735_ + 107, this.f_97736_ + 62, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/recipe_book.png"));
		this.m_93133_(ms, this.f_97735_ + 33, this.f_97736_ + 61, 0, 0, 20, 18, 20, 18);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/arcane_infuser_gui_arrows.png"));
		// The 38 by 25 arrow image spans x 96 to 134 and y 35 to 60, running from the end of the
		// progress image at x 97 to the start of progress_reverse at 133.
		this.m_93133_(ms, this.f_97735_ + 96, this.f_97736_ + 35, 0, 0, 38, 25, 38, 25);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_arcane_lens.png"));
		this.m_93133_(ms, this.f_97735_ + 26, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_arcane_lens.png"));
		this.m_93133_(ms, this.f_97735_ + 44, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_arcane_lens.png"));
		this.m_93133_(ms, this.f_97735_ + 152, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/progress.png"));
		this.m_93133_(ms, this.f_97735_ + 81, this.f_97736_ + 36, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/progress_reverse.png"));
		this.m_93133_(ms, this.f_97735_ + 133, this.f_97736_ + 36, 0, 0, 16, 16, 16, 16);
		// Every texture draw in this method happens after the first three RenderSystem calls and
		// before this one, so new draws belong inside that span.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on the player and true is returned, so
		// the superclass never sees that key.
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
		// Unlike the images in m_7286_, this position is not offset by f_97735_ and f_97736_.
		this.f_96547_.m_92883_(ms, "Arcane Infuser Tier 3", 6, 6, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This undoes the m_90926_(true) set in m_7856_, so the flag is only on while the screen
		// is open.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
	}
}
