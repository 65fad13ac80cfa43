/*
 * Draws the Ender mimic with the shared Modelmimic geometry and a shadow radius of 1. It adds an
 * EyesLayer that renders an emissive texture over the base pass and returns one fixed base
 * texture.
 */
package garrador.tlotd.client.renderer;

import garrador.tlotd.client.model.Modelmimic;
import garrador.tlotd.entity.EnderMimicEntity;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class EnderMimicRenderer extends MobRenderer<EnderMimicEntity, Modelmimic<EnderMimicEntity>> {
    public EnderMimicRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelmimic<>(context.m_174023_(Modelmimic.LAYER_LOCATION)), 1f);
        // The anonymous subclass only supplies the render type, built from the emissive texture
        // that all three mimic renderers share.
        this.m_115326_(new EyesLayer<>(this) {
            public RenderType m_5708_() {
                return RenderType.m_110488_(new ResourceLocation("tlotd:textures/entities/mimic_emissive.png"));
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(EnderMimicEntity entity) {
        return new ResourceLocation("tlotd:textures/entities/ender_mimic.png");
    }
}
