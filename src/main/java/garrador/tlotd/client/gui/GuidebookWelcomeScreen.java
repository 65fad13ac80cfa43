/*
 * A welcome page screen for GuidebookWelcomeMenu that copies the menu's world, block position and
 * player. It draws one background image under fixed text and adds two buttons. Only the ">" button
 * does anything: it sends a GuidebookWelcomeButtonMessage with id 1 and x, y, z to the server and
 * then runs handleButtonAction locally. m_7856_ turns a client setting on that m_7379_ turns back
 * off.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garrador.tlotd.TlotdMod;
import garrador.tlotd.network.GuidebookWelcomeButtonMessage;
import garrador.tlotd.world.inventory.GuidebookWelcomeMenu;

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

public class GuidebookWelcomeScreen extends AbstractContainerScreen<GuidebookWelcomeMenu> {
    /**
     * This is the same map object as GuidebookWelcomeMenu.guistate, shared with the menu and
     * across instances.
     */
    private final static HashMap<String, Object> guistate = GuidebookWelcomeMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    public GuidebookWelcomeScreen(GuidebookWelcomeMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // This uses the same 147 by 220 size as the other guidebook pages. The 146 by 180 image is
        // drawn at x offset 1, and the buttons start at y offset 184.
        this.f_97726_ = 147;
        this.f_97727_ = 220;
    }

    @Override
    public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        // m_7333_ runs before super and m_7025_ after it, so super's output lies between them.
        this.m_7333_(ms);
        super.m_6305_(ms, mouseX, mouseY, partialTicks);
        this.m_7025_(ms, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
        RenderSystem.m_157429_(1, 1, 1, 1);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        // Only the background is drawn here, at its full 146 by 180 texture size with no scaling,
        // and no arrow image is added.
        RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/guidebook.png"));
        m_93133_(ms, this.f_97735_ + 1, this.f_97736_ + 0, 0, 0, 146, 180, 146, 180);
        RenderSystem.m_69461_();
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Key code 256 returns true here and skips super. All other keys fall through to super.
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
        // Positions have no f_97735_/f_97736_ offset. The y values 21, 36, 52, 79, 106 and 133
        // give the reading order. The § sequences at the start of the first three strings are
        // formatting codes kept inside the text itself. The "1" uses a different last argument
        // from the rest.
        this.f_96547_.m_92883_(poseStack, "1", 72, 159, -16777216);
        this.f_96547_.m_92883_(poseStack, "§oWelcome to", 49, 21, -12829636);
        this.f_96547_.m_92883_(poseStack, "§n§lTLOTD", 56, 36, -12829636);
        this.f_96547_.m_92883_(poseStack, "§oA mod for:", 50, 52, -12829636);
        this.f_96547_.m_92883_(poseStack, "Technic", 55, 79, -12829636);
        this.f_96547_.m_92883_(poseStack, "Magic", 60, 106, -12829636);
        this.f_96547_.m_92883_(poseStack, "Exploration", 45, 133, -12829636);
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
        // This reverses the m_90926_(true) call in m_7856_.
        Minecraft.m_91087_().f_91068_.m_90926_(false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        this.f_96541_.f_91068_.m_90926_(true);
        // The "<" handler is empty, so pressing it sends no packet and runs no action. Only ">"
        // with id 1 reaches GuidebookWelcomeButtonMessage.
        this.m_142416_(new Button(this.f_97735_ + 1, this.f_97736_ + 184, 30, 20, new TextComponent("<"), e -> {
        }));
        this.m_142416_(new Button(this.f_97735_ + 117, this.f_97736_ + 184, 30, 20, new TextComponent(">"), e -> {
            TlotdMod.PACKET_HANDLER.sendToServer(new GuidebookWelcomeButtonMessage(1, x, y, z));
            GuidebookWelcomeButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }));
    }
}
