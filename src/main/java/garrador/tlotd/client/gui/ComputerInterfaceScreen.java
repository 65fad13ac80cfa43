/*
 * Client screen for a 310 by 200 computer panel with five text fields and five buttons over one
 * background texture. m_7856_ builds every widget and stores each field in the menu's static
 * guistate map under a "text:" key. m_7856_ must run before m_6305_, m_7933_ or m_181908_, since
 * those use the fields without null checks. Each button sends a ComputerInterfaceButtonMessage to
 * the server with its id (0 Send, 1 Next, 2 Recive, 3 Format, 4 Flash Data) and the container's x,
 * y, z, then calls handleButtonAction on the client with the same values. Key presses go to a
 * focused field before the base screen sees them.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garrador.tlotd.TlotdMod;
import garrador.tlotd.network.ComputerInterfaceButtonMessage;
import garrador.tlotd.world.inventory.ComputerInterfaceMenu;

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

public class ComputerInterfaceScreen extends AbstractContainerScreen<ComputerInterfaceMenu> {
	/**
	 * Static map shared with ComputerInterfaceMenu; because it is static, every open screen writes
	 * into the same entries and the latest m_7856_ call overwrites them.
	 */
	private final static HashMap<String, Object> guistate = ComputerInterfaceMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the container and passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Text fields, null until m_7856_ runs and replaced by each later m_7856_ call.
	 */
	EditBox MsgDataIn;
	EditBox DestIn;
	EditBox MsgDataOut;
	EditBox SndrDataOut;
	EditBox FlashedData;

	public ComputerInterfaceScreen(ComputerInterfaceMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size; m_7286_ passes these as both the drawn size and the texture size, so the
		// whole texture fills the panel once.
		this.f_97726_ = 310;
		this.f_97727_ = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("tlotd:textures/screens/computer_interface.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// The fields are added with m_7787_, not m_142416_ like the buttons, so they are drawn
		// here after the super call; drawing them after m_7025_ puts them on top of any tooltip.
		MsgDataIn.m_6305_(ms, mouseX, mouseY, partialTicks);
		DestIn.m_6305_(ms, mouseX, mouseY, partialTicks);
		MsgDataOut.m_6305_(ms, mouseX, mouseY, partialTicks);
		SndrDataOut.m_6305_(ms, mouseX, mouseY, partialTicks);
		FlashedData.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW code for Escape; it closes the container through the player and reports
		// the key as handled, so no field ever receives Escape.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused field gets the key before super, checked in field order so only the first
		// focused one is asked, and its own return value is passed back even when it ignores the
		// key.
		if (MsgDataIn.m_93696_())
			return MsgDataIn.m_7933_(key, b, c);
		if (DestIn.m_93696_())
			return DestIn.m_7933_(key, b, c);
		if (MsgDataOut.m_93696_())
			return MsgDataOut.m_7933_(key, b, c);
		if (SndrDataOut.m_93696_())
			return SndrDataOut.m_7933_(key, b, c);
		if (FlashedData.m_93696_())
			return FlashedData.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Ticks each field's own per-tick state; like rendering, this relies on m_7856_ having
		// created all five.
		MsgDataIn.m_94120_();
		DestIn.m_94120_();
		MsgDataOut.m_94120_();
		SndrDataOut.m_94120_();
		FlashedData.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Label positions are relative to the panel's top-left corner: Recipient and Incoming: sit
		// above the fields at y 14, Message and Text above those at y 44 and 45.
		this.f_96547_.m_92883_(poseStack, "Message", 3, 34, -12829636);
		this.f_96547_.m_92883_(poseStack, "Recipient", 3, 4, -12829636);
		this.f_96547_.m_92883_(poseStack, "Item", 145, 80, -12829636);
		this.f_96547_.m_92883_(poseStack, "Incoming:", 185, 4, -12829636);
		this.f_96547_.m_92883_(poseStack, "Text", 185, 34, -12829636);
		this.f_96547_.m_92883_(poseStack, "Flash Drive", 29, 114, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Pairs with m_7856_, which turns the same keyboard-handler flag on.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Turned on for as long as the screen is open; m_7379_ turns it off again.
		this.f_96541_.f_91068_.m_90926_(true);
		// Send, id 0: the message goes to the server and handleButtonAction also runs on the
		// client's player with the same id and position.
		this.m_142416_(new Button(this.f_97735_ + 132, this.f_97736_ + 13, 46, 20, new TextComponent("Send"), e -> {
			TlotdMod.PACKET_HANDLER.sendToServer(new ComputerInterfaceButtonMessage(0, x, y, z));
			ComputerInterfaceButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// Outgoing message field. The initializer block and both overrides keep a "-" suggestion
		// shown only while the value is empty: after each insert or cursor move the value is
		// checked, so typing "a" clears the suggestion and an empty value restores it.
		MsgDataIn = new EditBox(this.f_96547_, this.f_97735_ + 3, this.f_97736_ + 45, 120, 20, new TextComponent("-")) {
			{
				this.m_94167_("-");
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty())
					this.m_94167_("-");
				else
					this.m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (this.m_94155_().isEmpty())
					this.m_94167_("-");
				else
					this.m_94167_(null);
			}
		};
		// Published in the shared map under "text:MsgDataIn"; changing the key changes what
		// lookups in that map find.
		guistate.put("text:MsgDataIn", MsgDataIn);
		// Raises the field's length limit to 32767 characters.
		MsgDataIn.m_94199_(32767);
		// Registered for input and focus but not for drawing, which is why m_6305_ renders it.
		this.m_7787_(MsgDataIn);
		// Recipient field at the top left, with the same "-" placeholder behaviour as MsgDataIn.
		DestIn = new EditBox(this.f_96547_, this.f_97735_ + 3, this.f_97736_ + 14, 120, 20, new TextComponent("-")) {
			{
				this.m_94167_("-");
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty())
					this.m_94167_("-");
				else
					this.m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (this.m_94155_().isEmpty())
					this.m_94167_("-");
				else
					this.m_94167_(null);
			}
		};
		guistate.put("text:DestIn", DestIn);
		DestIn.m_94199_(32767);
		this.m_7787_(DestIn);
		// Incoming text field on the right half at x offset 185, same placeholder behaviour.
		MsgDataOut = new EditBox(this.f_96547_, this.f_97735_ + 185, this.f_97736_ + 44, 120, 20, new TextComponent("-")) {
			{
				this.m_94167_("-");
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty())
					this.m_94167_("-");
				else
					this.m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (this.m_94155_().isEmpty())
					this.m_94167_("-");
				else
					this.m_94167_(null);
			}
		};
		guistate.put("text:MsgDataOut", MsgDataOut);
		MsgDataOut.m_94199_(32767);
		this.m_7787_(MsgDataOut);
		// Next (id 1) and Recive (id 2) follow the same send-then-handle-locally pattern as Send.
		this.m_142416_(new Button(this.f_97735_ + 133, this.f_97736_ + 53, 46, 20, new TextComponent("Next"), e -> {
			TlotdMod.PACKET_HANDLER.sendToServer(new ComputerInterfaceButtonMessage(1, x, y, z));
			ComputerInterfaceButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 128, this.f_97736_ + 33, 56, 20, new TextComponent("Recive"), e -> {
			TlotdMod.PACKET_HANDLER.sendToServer(new ComputerInterfaceButtonMessage(2, x, y, z));
			ComputerInterfaceButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		// Incoming sender field at the top right.
		SndrDataOut = new EditBox(this.f_96547_, this.f_97735_ + 185, this.f_97736_ + 14, 120, 20, new TextComponent("-")) {
			{
				this.m_94167_("-");
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty())
					this.m_94167_("-");
				else
					this.m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (this.m_94155_().isEmpty())
					this.m_94167_("-");
				else
					this.m_94167_(null);
			}
		};
		guistate.put("text:SndrDataOut", SndrDataOut);
		SndrDataOut.m_94199_(32767);
		this.m_7787_(SndrDataOut);
		// Format, id 3, sits under the Flash Drive label.
		this.m_142416_(new Button(this.f_97735_ + 50, this.f_97736_ + 126, 56, 20, new TextComponent("Format"), e -> {
			TlotdMod.PACKET_HANDLER.sendToServer(new ComputerInterfaceButtonMessage(3, x, y, z));
			ComputerInterfaceButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		// Flash drive data field near the bottom; the Flash Data button below it uses id 4.
		FlashedData = new EditBox(this.f_96547_, this.f_97735_ + 3, this.f_97736_ + 147, 120, 20, new TextComponent("-")) {
			{
				this.m_94167_("-");
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty())
					this.m_94167_("-");
				else
					this.m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (this.m_94155_().isEmpty())
					this.m_94167_("-");
				else
					this.m_94167_(null);
			}
		};
		guistate.put("text:FlashedData", FlashedData);
		FlashedData.m_94199_(32767);
		this.m_7787_(FlashedData);
		this.m_142416_(new Button(this.f_97735_ + 23, this.f_97736_ + 170, 77, 20, new TextComponent("Flash Data"), e -> {
			TlotdMod.PACKET_HANDLER.sendToServer(new ComputerInterfaceButtonMessage(4, x, y, z));
			ComputerInterfaceButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
	}
}
