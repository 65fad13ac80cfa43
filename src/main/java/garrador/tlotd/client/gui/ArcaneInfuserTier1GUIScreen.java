/*
 * Builds the container screen for an ArcaneInfuserTier1GUIMenu. It draws a 176 by 166 background,
 * layers slot, recipe book, arrow and progress images on top, and writes one title label. The
 * constructor copies the menu's world, coordinates and player, but no button or message here reads
 * them. m_7856_ passes true and m_7379_ passes false to f_91068_.m_90926_, so the two calls must
 * stay paired.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garrador.tlotd.world.inventory.ArcaneInfuserTier1GUIMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArcaneInfuserTier1GUIScreen extends AbstractContainerScreen<ArcaneInfuserTier1GUIMenu> {
	private final static HashMap<String, Object> guistate = ArcaneInfuserTier1GUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public ArcaneInfuserTier1GUIScreen(ArcaneInfuserTier1GUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * This field is static, so it is created once for the class even though it is declared below
	 * the constructor. The icon locations in m_7286_ are built anew on each call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("tlotd:textures/screens/arcane_infuser_tier_1_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass pass and m_7025_ after it, so whatever each of them
		// draws is layered in that order.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The background must be drawn first. Each later image is drawn over it at an offset from
		// f_97735_ and f_97736_.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_arcane_lens.png"));
		this.m_93133_(ms, this.f_97735_ + 26, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_paper.png"));
		// The three paper slots sit on row 17 at columns 71, 89 and 107, each 18 apart.
		this.m_93133_(ms, this.f_97735_ + 71, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_paper.png"));
		this.m_93133_(ms, this.f_97735_ + 89, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_paper.png"));
		this.m_93133_(ms, this.f_97735_ + 107, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_arcane_paper.png"));
		this.m_93133_(ms, this.f_97735_ + 89, this.f_97736_ + 62, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/recipe_book.png"));
		this.m_93133_(ms, this.f_97735_ + 15, this.f_97736_ + 61, 0, 0, 20, 18, 20, 18);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/arcane_infuser_gui_arrows.png"));
		// The 38 by 25 arrows image covers columns 78 to 116 and rows 35 to 60. That places it
		// between the paper row, which ends at 33, and the arcane paper slot at row 62.
		this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 35, 0, 0, 38, 25, 38, 25);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/progress.png"));
		// progress at column 45 and progress_reverse at column 133 sit on row 36, one row below
		// the lens slots at row 35.
		this.m_93133_(ms, this.f_97735_ + 45, this.f_97736_ + 36, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/progress_reverse.png"));
		this.m_93133_(ms, this.f_97735_ + 133, this.f_97736_ + 36, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/slot_arcane_lens.png"));
		this.m_93133_(ms, this.f_97735_ + 152, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);
		// m_69461_ pairs with the setup calls at the start of m_7286_, so any new image draw
		// belongs above it.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			// Key code 256 is consumed: m_6915_ is called on f_96541_.f_91074_ and true is
			// returned; other keys go to the superclass.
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
		this.f_96547_.m_92883_(poseStack, "Arcane Infuser Tier 1", 6, 6, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This false undoes the true passed in m_7856_. It is reached through Minecraft.m_91087_()
		// rather than f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
	}
}
