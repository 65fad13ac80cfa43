/*
 * A screen for KeycardProgrammerGUIMenu with one text box and a "Set Key" button over a fixed
 * background and an arrow image. The box is created in m_7856_ and stored in the guistate map
 * shared with the menu, under "text:input_key". This screen then renders the box, ticks it and
 * forwards keys to it. The button's message carries only id 0 and the block position; the typed
 * text stays in the box, which other code can reach through guistate.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garrador.tlotd.TlotdMod;
import garrador.tlotd.network.KeycardProgrammerGUIButtonMessage;
import garrador.tlotd.world.inventory.KeycardProgrammerGUIMenu;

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

public class KeycardProgrammerGUIScreen extends AbstractContainerScreen<KeycardProgrammerGUIMenu> {
    private final static HashMap<String, Object> guistate = KeycardProgrammerGUIMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    /**
     * This field is null until m_7856_ runs. m_6305_, m_7933_ and m_181908_ all dereference it, so
     * they rely on m_7856_ having run first.
     */
    EditBox input_key;
    public KeycardProgrammerGUIScreen(KeycardProgrammerGUIMenu container, Inventory inventory, Component text) {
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
     * One texture location is held for all instances and is drawn at the full 176 by 166 panel
     * size.
     */
    private static final ResourceLocation texture = new ResourceLocation("tlotd:textures/screens/keycard_programmer_gui.png");

    @Override
    public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        this.m_7333_(ms);
        super.m_6305_(ms, mouseX, mouseY, partialTicks);
        this.m_7025_(ms, mouseX, mouseY);
        // The box is drawn last, so it appears above both the super output and what m_7025_ draws.
        input_key.m_6305_(ms, mouseX, mouseY, partialTicks);
    }

    @Override
    protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
        RenderSystem.m_157429_(1, 1, 1, 1);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_157456_(0, texture);
        // f_97726_ and f_97727_ (176 and 166) serve as both draw size and texture size, so the
        // whole image fills the panel area.
        m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/arrow.png"));
        m_93133_(ms, this.f_97735_ + 79, this.f_97736_ + 42, 0, 0, 16, 16, 16, 16);
        RenderSystem.m_69461_();
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        // Key 256 is tested first, so the box can never consume it. When m_93696_ is true, the
        // box's result is returned as is and super is not called, even if the box returns false.
        if (input_key.m_93696_())
            return input_key.m_7933_(key, b, c);
        return super.m_7933_(key, b, c);
    }

    @Override
    public void m_181908_() {
        super.m_181908_();
        // m_94120_ is called on the box every time this method runs, after super.
        input_key.m_94120_();
    }

    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
        this.f_96547_.m_92883_(poseStack, "Program", 6, 6, -12829636);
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
        input_key = new EditBox(this.f_96547_, this.f_97735_ + 27, this.f_97736_ + 19, 120, 20, new TextComponent("Key")) {
            {
                m_94167_("Key");
            }

            @Override
            public void m_94164_(String text) {
                // After super updates the text, m_94167_ becomes "Key" if m_94155_() is empty and
                // null otherwise. For example, typing "a" clears it, and deleting back to ""
                // restores it.
                super.m_94164_(text);
                if (m_94155_().isEmpty())
                    m_94167_("Key");
                else
                    m_94167_(null);
            }

            @Override
            public void m_94192_(int pos) {
                // The same emptiness rule runs after m_94192_, so both overridden paths keep the
                // m_94167_ value in step with the text.
                super.m_94192_(pos);
                if (m_94155_().isEmpty())
                    m_94167_("Key");
                else
                    m_94167_(null);
            }
        };
        // Each time m_7856_ runs, the new box replaces the previous entry under "text:input_key"
        // in the static map shared with KeycardProgrammerGUIMenu.
        guistate.put("text:input_key", input_key);
        // The value 32767 is passed to m_94199_ before the box is handed to m_7787_.
        input_key.m_94199_(32767);
        this.m_7787_(this.input_key);
        // The button is 67 wide at x offset 53, so it spans 53 to 120 and sits centred under the
        // box, which spans 27 to 147. Id 0 is used for both the packet and the local call.
        this.m_142416_(new Button(this.f_97735_ + 53, this.f_97736_ + 61, 67, 20, new TextComponent("Set Key"), e -> {
            TlotdMod.PACKET_HANDLER.sendToServer(new KeycardProgrammerGUIButtonMessage(0, x, y, z));
            KeycardProgrammerGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }));
    }
}
