/*
 * Client screen for the teleporter menu: a 240 by 190 panel with four text boxes (dimension, X, Y,
 * Z) on the right and three buttons on the left. m_7856_ builds all widgets and stores each box in
 * the menu's static guistate map under a "text:" key, where any code with access to
 * TeleporterGUIMenu.guistate can reach it. A button click sends a TeleporterGUIButtonMessage with
 * the button's id to the server and also runs handleButtonAction locally. Rendering, key presses
 * and per-call m_94120_ updates are passed on to the boxes by hand.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garrador.tlotd.TlotdMod;
import garrador.tlotd.network.TeleporterGUIButtonMessage;
import garrador.tlotd.world.inventory.TeleporterGUIMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TeleporterGUIScreen extends AbstractContainerScreen<TeleporterGUIMenu> {
	private final static HashMap<String, Object> guistate = TeleporterGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * These stay null until m_7856_ runs, and m_6305_, m_7933_ and m_181908_ dereference them, so
	 * they rely on m_7856_ having been called first.
	 */
	EditBox x_cord;
	EditBox y_cord;
	EditBox z_cord;
	EditBox dimension;

	public TeleporterGUIScreen(TeleporterGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 240;
		this.f_97727_ = 190;
	}

	private static final ResourceLocation texture = new ResourceLocation("tlotd:textures/screens/teleporter_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// The boxes are drawn last, over whatever super and m_7025_ drew.
		x_cord.m_6305_(ms, mouseX, mouseY, partialTicks);
		y_cord.m_6305_(ms, mouseX, mouseY, partialTicks);
		z_cord.m_6305_(ms, mouseX, mouseY, partialTicks);
		dimension.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 comes before typing: it runs m_6915_ and returns true even while a box is
		// focused.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Otherwise the first focused box in the order X, Y, Z, dimension gets the key and its
		// result is returned as is, so super is skipped even when the box returns false; super
		// only sees the key when no box is focused.
		if (x_cord.m_93696_())
			return x_cord.m_7933_(key, b, c);
		if (y_cord.m_93696_())
			return y_cord.m_7933_(key, b, c);
		if (z_cord.m_93696_())
			return z_cord.m_7933_(key, b, c);
		if (dimension.m_93696_())
			return dimension.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Each box gets one m_94120_ call per call of this method, after super.
		x_cord.m_94120_();
		y_cord.m_94120_();
		z_cord.m_94120_();
		dimension.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Labels use panel-relative positions: x 5 above the left button column and x 139 above
		// the boxes, which start at 112.
		this.f_96547_.m_92883_(ms, "Manual Coordinates", 139, 6, -12829636);
		this.f_96547_.m_92883_(ms, "Flash Drive Coordinates", 5, 6, -12829636);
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
		// All boxes share x offset 112 and width 120, so their right edge at 232 stays inside the
		// 240 panel. They stack 21 pixels apart with height 20: dimension at 18, X at 39, Y at 60,
		// Z at 81.
		x_cord = new EditBox(this.f_96547_, this.f_97735_ + 112, this.f_97736_ + 39, 120, 20, new TextComponent("X")) {
			{
				// The instance initializer passes the label to m_94167_ at creation, while the box
				// is still empty.
				m_94167_("X");
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_("X");
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_("X");
				else
					m_94167_(null);
			}
		};
		// The box is stored before m_7787_ and replaced on every m_7856_ call, because put
		// overwrites the key, so the map holds the boxes of the latest setup.
		guistate.put("text:x_cord", x_cord);
		x_cord.m_94199_(32767);
		this.m_7787_(x_cord);
		y_cord = new EditBox(this.f_96547_, this.f_97735_ + 112, this.f_97736_ + 60, 120, 20, new TextComponent("Y")) {
			{
				m_94167_("Y");
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_("Y");
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_("Y");
				else
					m_94167_(null);
			}
		};
		guistate.put("text:y_cord", y_cord);
		y_cord.m_94199_(32767);
		this.m_7787_(y_cord);
		z_cord = new EditBox(this.f_96547_, this.f_97735_ + 112, this.f_97736_ + 81, 120, 20, new TextComponent("Z")) {
			{
				m_94167_("Z");
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_("Z");
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_("Z");
				else
					m_94167_(null);
			}
		};
		guistate.put("text:z_cord", z_cord);
		z_cord.m_94199_(32767);
		this.m_7787_(z_cord);
		// The two wide buttons span x 5 to 108, clear of the boxes at 112, and the ids 0, 1 and 2
		// are all that tells the three messages apart.
		this.m_142416_(new Button(this.f_97735_ + 5, this.f_97736_ + 60, 103, 20, new TextComponent("Set Destination"), e -> {
			// x, y and z here are the block coordinates copied from the menu, not the values typed
			// into the boxes, and the same arguments go both to the server and to the local
			// handleButtonAction call.
			TlotdMod.PACKET_HANDLER.sendToServer(new TeleporterGUIButtonMessage(0, x, y, z));
			TeleporterGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 22, this.f_97736_ + 81, 67, 20, new TextComponent("Decouple"), e -> {
			TlotdMod.PACKET_HANDLER.sendToServer(new TeleporterGUIButtonMessage(1, x, y, z));
			TeleporterGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 5, this.f_97736_ + 18, 103, 20, new TextComponent("Flash Current Pos"), e -> {
			TlotdMod.PACKET_HANDLER.sendToServer(new TeleporterGUIButtonMessage(2, x, y, z));
			TeleporterGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		// The dimension box is built after the buttons but placed at the top of the right column,
		// at y offset 18.
		dimension = new EditBox(this.f_96547_, this.f_97735_ + 112, this.f_97736_ + 18, 120, 20, new TextComponent("dimension")) {
			{
				m_94167_("dimension");
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_("dimension");
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_("dimension");
				else
					m_94167_(null);
			}
		};
		guistate.put("text:dimension", dimension);
		dimension.m_94199_(32767);
		this.m_7787_(dimension);
	}
}
