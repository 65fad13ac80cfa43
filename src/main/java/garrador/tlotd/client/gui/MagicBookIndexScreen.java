/*
 * An index page for MagicBookIndexMenu that shows two section names, each with an "Open" button
 * under it, plus "<" and ">" buttons. Buttons with ids 1, 2 and 3 each send a
 * MagicBookIndexButtonMessage with the stored x, y, z to the server and then run
 * handleButtonAction locally with the same id. The "<" button has an empty handler. m_7856_
 * enables a client setting that m_7379_ disables.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garrador.tlotd.TlotdMod;
import garrador.tlotd.network.MagicBookIndexButtonMessage;
import garrador.tlotd.world.inventory.MagicBookIndexMenu;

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

public class MagicBookIndexScreen extends AbstractContainerScreen<MagicBookIndexMenu> {
    /**
     * This is the same map object as MagicBookIndexMenu.guistate, shared with the menu.
     */
    private final static HashMap<String, Object> guistate = MagicBookIndexMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    public MagicBookIndexScreen(MagicBookIndexMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // The size is 146 by 188. The background is shifted up 16, so it covers y -16 to 164, and
        // the bottom buttons at y 168, 20 tall, end exactly at 188.
        this.f_97726_ = 146;
        this.f_97727_ = 188;
    }

    @Override
    public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        // m_7333_ comes before super and m_7025_ after it.
        this.m_7333_(ms);
        super.m_6305_(ms, mouseX, mouseY, partialTicks);
        this.m_7025_(ms, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
        RenderSystem.m_157429_(1, 1, 1, 1);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_157456_(0, new ResourceLocation("tlotd:textures/screens/guidebook.png"));
        // The image is drawn at x offset 0 and y offset -16, so its top lies 16 above the panel
        // origin, where the "Alchemy" label at y -1 sits.
        m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + -16, 0, 0, 146, 180, 146, 180);
        RenderSystem.m_69461_();
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Key code 256 returns true without calling super.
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
        // "Alchemy" at y -1 and "Druidry" at y 75 head the "Open" buttons at y 37 and 113. The "0"
        // uses a different last argument from the section names.
        this.f_96547_.m_92883_(poseStack, "0", 71, 139, -16777216);
        this.f_96547_.m_92883_(poseStack, "Alchemy", 54, -1, -12829636);
        this.f_96547_.m_92883_(poseStack, "Druidry", 54, 75, -12829636);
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
        // The "<" handler is empty, so id 0 is never sent from this screen.
        this.m_142416_(new Button(this.f_97735_ + 0, this.f_97736_ + 168, 30, 20, new TextComponent("<"), e -> {
        }));
        this.m_142416_(new Button(this.f_97735_ + 116, this.f_97736_ + 168, 30, 20, new TextComponent(">"), e -> {
            TlotdMod.PACKET_HANDLER.sendToServer(new MagicBookIndexButtonMessage(1, x, y, z));
            MagicBookIndexButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }));
        // This "Open" button at y 113 sits under "Druidry" and sends id 2.
        this.m_142416_(new Button(this.f_97735_ + 50, this.f_97736_ + 113, 46, 20, new TextComponent("Open"), e -> {
            TlotdMod.PACKET_HANDLER.sendToServer(new MagicBookIndexButtonMessage(2, x, y, z));
            MagicBookIndexButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }));
        // This "Open" button at y 37 sits under "Alchemy" and sends id 3. The ids do not follow
        // top-to-bottom order, so match buttons by position when editing.
        this.m_142416_(new Button(this.f_97735_ + 50, this.f_97736_ + 37, 46, 20, new TextComponent("Open"), e -> {
            TlotdMod.PACKET_HANDLER.sendToServer(new MagicBookIndexButtonMessage(3, x, y, z));
            MagicBookIndexButtonMessage.handleButtonAction(entity, 3, x, y, z);
        }));
    }
}
