/*
 * A plain screen for MailboxGUIMenu that draws one background texture at the panel size and no
 * text or buttons of its own. It copies the menu's world, position and player like the other
 * screens, handles key code 256 itself, and switches a client setting on in m_7856_ and off in
 * m_7379_.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garrador.tlotd.world.inventory.MailboxGUIMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MailboxGUIScreen extends AbstractContainerScreen<MailboxGUIMenu> {
    /**
     * This is the same map object as MailboxGUIMenu.guistate, shared with the menu.
     */
    private final static HashMap<String, Object> guistate = MailboxGUIMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    public MailboxGUIScreen(MailboxGUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        this.f_97726_ = 176;
        // f_97726_ and f_97727_ are set to 176 and 114, and m_7286_ reuses them as both draw and
        // texture size.
        this.f_97727_ = 114;
    }

    private static final ResourceLocation texture = new ResourceLocation("tlotd:textures/screens/mailbox_gui.png");

    @Override
    public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        // m_7333_ runs before super and m_7025_ after it.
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
        // The whole texture fills the 176 by 114 panel because the draw size and texture size
        // match.
        m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        RenderSystem.m_69461_();
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Key code 256 returns true here. Other keys go to super.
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

    /**
     * The body is empty, so this screen adds no text of its own.
     */
    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {

    }

    @Override
    public void m_7379_() {
        super.m_7379_();
        // This turns off the setting that m_7856_ turns on.
        Minecraft.m_91087_().f_91068_.m_90926_(false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // Unlike the other screens, nothing is added here beyond super and the m_90926_(true)
        // toggle.
        this.f_96541_.f_91068_.m_90926_(true);
    }
}
