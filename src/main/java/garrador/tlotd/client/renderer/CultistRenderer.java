/*
 * Renders the cultist with the library's VillagerModel, baked from a library model layer, and a
 * 0.5 shadow radius. The pose is shrunk before drawing and one fixed texture is used. Unlike the
 * other renderers here, it adds no glow layer.
 */
package garrador.tlotd.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import garrador.tlotd.entity.CultistEntity;

import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CultistRenderer extends MobRenderer<CultistEntity, VillagerModel<CultistEntity>> {
    public CultistRenderer(EntityRendererProvider.Context context) {
        super(context, new VillagerModel<>(context.m_174023_(ModelLayers.f_171210_)), 0.5F);
    }

    @Override
    protected void m_7546_(CultistEntity villager, PoseStack stack, float partialTicks) {
        // The same factor, 0.9375 (15/16), goes on all three axes, so the villager proportions are
        // kept while the whole body shrinks slightly.
        stack.m_85841_(0.9375F, 0.9375F, 0.9375F);
    }

    @Override
    public ResourceLocation m_5478_(CultistEntity entity) {
        return new ResourceLocation("tlotd:textures/entities/cultist.png");
    }
}
