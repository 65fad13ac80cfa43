/*
 * Renders WendigoEntity with Modelwendigo and a shadow radius of 1. It draws a fixed base texture,
 * and an EyesLayer adds a second pass with a dedicated eyes texture on the same model.
 */
package garrador.tlotd.client.renderer;

import garrador.tlotd.client.model.Modelwendigo;
import garrador.tlotd.entity.WendigoEntity;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class WendigoRenderer extends MobRenderer<WendigoEntity, Modelwendigo<WendigoEntity>> {
    public WendigoRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelwendigo<>(context.m_174023_(Modelwendigo.LAYER_LOCATION)), 1f);
        this.m_115326_(new EyesLayer<>(this) {
            public RenderType m_5708_() {
                // Pixels of the eyes image that carry colour are what show in the glow pass, and
                // that pass is drawn over the base texture returned below.
                return RenderType.m_110488_(new ResourceLocation("tlotd:textures/entities/wendigo_eyes.png"));
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(WendigoEntity entity) {
        return new ResourceLocation("tlotd:textures/entities/wendigo.png");
    }
}
