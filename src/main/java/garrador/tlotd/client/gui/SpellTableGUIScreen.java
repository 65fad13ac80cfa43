/*
 * Client screen for the spell table menu. It copies the world, block coordinates and player from
 * the SpellTableGUIMenu it is built on, draws a 176 by 166 panel texture with two small images on
 * it, and writes a title. Each frame calls m_7333_, then super.m_6305_, then m_7025_, while
 * m_7286_ draws the images and m_7027_ the label. m_7856_ passes true and m_7379_ passes false to
 * the same f_91068_ call, so the two bracket the screen's lifetime.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garrador.tlotd.world.inventory.SpellTableGUIMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SpellTableGUIScreen extends AbstractContainerScreen<SpellTableGUIMenu> {
	private final static HashMap<String, Object> guistate = SpellTableGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public SpellTableGUIScreen(SpellTableGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ uses f_97726_ and f_97727_ both as the drawn size and as the texture size, so
		// the 176 by 166 image maps onto the panel one to one.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("tlotd:textures/screens/spell_table_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Colour is set to opaque white before any binding, so the images are drawn untinted, and
		// the m_69478_ call here is paired with m_69461_ at the end.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/recipe_book.png"));
		// Images are placed by pixel offsets from the panel corner f_97735_, f_97736_: the 20 by
		// 18 one at (15, 34) and the 16 by 16 one at (134, 36), each drawn at its full texture
		// size.
		this.m_93133_(ms, this.f_97735_ + 15, this.f_97736_ + 34, 0, 0, 20, 18, 20, 18);
		RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/arrow.png"));
		this.m_93133_(ms, this.f_97735_ + 134, this.f_97736_ + 36, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is consumed here: the player's m_6915_ runs and true is returned, so super never
		// sees it, while every other key goes to super.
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
		// Drawn at (6, 6) without adding f_97735_ and f_97736_, unlike the images in m_7286_.
		this.f_96547_.m_92883_(ms, "Spell Table", 6, 6, -12829636);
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
	}
}
