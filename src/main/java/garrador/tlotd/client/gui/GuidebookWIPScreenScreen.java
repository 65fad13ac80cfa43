/*
 * A book-style page screen for GuidebookWIPScreenMenu that copies the menu's world, block position
 * and player when it is built. It draws a background image and an arrow image, puts fixed text
 * over them, and adds a "<" and a ">" button. Each button sends a GuidebookWIPScreenButtonMessage
 * with its id and the stored x, y, z to the server, then runs
 * GuidebookWIPScreenButtonMessage.handleButtonAction on the client with the same values. The
 * buttons only exist once m_7856_ has run. m_7856_ also switches a client setting on with
 * m_90926_(true), and m_7379_ switches it back off.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garrador.tlotd.TlotdMod;
import garrador.tlotd.network.GuidebookWIPScreenButtonMessage;
import garrador.tlotd.world.inventory.GuidebookWIPScreenMenu;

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

public class GuidebookWIPScreenScreen extends AbstractContainerScreen<GuidebookWIPScreenMenu> {
    /**
     * This is the same map object as GuidebookWIPScreenMenu.guistate, so its entries are shared
     * with the menu and by every instance of this screen.
     */
    private final static HashMap<String, Object> guistate = GuidebookWIPScreenMenu.guistate;
    private final Level world;
    /**
     * The block position is copied from the menu and passed unchanged into both button messages.
     */
    private final int x, y, z;
    private final Player entity;
    public GuidebookWIPScreenScreen(GuidebookWIPScreenMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // f_97726_ and f_97727_ are set to 147 and 220. The 146-wide background drawn at x offset
        // 1 ends at 147, and the buttons at y offset 184, 20 tall, end at 204, within 220.
        this.f_97726_ = 147;
        this.f_97727_ = 220;
    }

    @Override
    public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        // m_7333_ runs before the super call and m_7025_ after it, so whatever super draws lands
        // between the two.
        this.m_7333_(ms);
        super.m_6305_(ms, mouseX, mouseY, partialTicks);
        this.m_7025_(ms, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
        RenderSystem.m_157429_(1, 1, 1, 1);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        // Each image gets the same draw size and texture size (146 by 180, then 16 by 16), so the
        // whole texture is drawn without scaling.
        RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/guidebook.png"));
        m_93133_(ms, this.f_97735_ + 1, this.f_97736_ + 0, 0, 0, 146, 180, 146, 180);
        RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/arrow.png"));
        m_93133_(ms, this.f_97735_ + 66, this.f_97736_ + 137, 0, 0, 16, 16, 16, 16);
        RenderSystem.m_69461_();
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Key code 256 is consumed here and returns true without reaching the super method. Every
        // other key goes to super.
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
        // These positions carry no f_97735_/f_97736_ offset, unlike those in m_7286_. The lines
        // are drawn out of order, and their y values (20, 42, 59, 76, 94, 111) set the reading
        // order. The "3" uses a different last argument from the body lines.
        this.f_96547_.m_92883_(poseStack, "3", 72, 159, -16777216);
        this.f_96547_.m_92883_(poseStack, "[W.I.P.]", 58, 20, -6750208);
        this.f_96547_.m_92883_(poseStack, "Magic Guidebook", 34, 94, -12829636);
        this.f_96547_.m_92883_(poseStack, "please use the", 38, 76, -12829636);
        this.f_96547_.m_92883_(poseStack, "instead.", 53, 111, -12829636);
        this.f_96547_.m_92883_(poseStack, "The Guidebook is", 31, 42, -12829636);
        this.f_96547_.m_92883_(poseStack, "not completed yet,", 28, 59, -12829636);
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
        // This undoes the m_90926_(true) call made in m_7856_, so the two calls must stay paired.
        Minecraft.m_91087_().f_91068_.m_90926_(false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        this.f_96541_.f_91068_.m_90926_(true);
        // Both buttons sit at y offset 184, at x offsets 1 and 117. With width 30, the right one
        // ends at 147, the panel's right edge. The same id (0 here, 1 for ">") goes into the
        // packet and into the local call, so both sides act on the same button.
        this.m_142416_(new Button(this.f_97735_ + 1, this.f_97736_ + 184, 30, 20, new TextComponent("<"), e -> {
            // The packet is sent first, then the same action runs on the client with this screen's
            // player.
            TlotdMod.PACKET_HANDLER.sendToServer(new GuidebookWIPScreenButtonMessage(0, x, y, z));
            GuidebookWIPScreenButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 117, this.f_97736_ + 184, 30, 20, new TextComponent(">"), e -> {
            TlotdMod.PACKET_HANDLER.sendToServer(new GuidebookWIPScreenButtonMessage(1, x, y, z));
            GuidebookWIPScreenButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }));
    }
}
