/*
 * Renders TRexEntity with Modeltrex and a fixed base texture, plus an EyesLayer that draws an
 * emissive texture over the same model. Its 1.25 shadow radius is the largest among these
 * renderers.
 */
package garrador.tlotd.client.renderer;

import garrador.tlotd.client.model.Modeltrex;
import garrador.tlotd.entity.TRexEntity;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class TRexRenderer extends MobRenderer<TRexEntity, Modeltrex<TRexEntity>> {
    public TRexRenderer(EntityRendererProvider.Context context) {
        super(context, new Modeltrex<>(context.m_174023_(Modeltrex.LAYER_LOCATION)), 1.25f);
        this.m_115326_(new EyesLayer<>(this) {
            public RenderType m_5708_() {
                // The anonymous layer supplies only the render type, which wraps the T-Rex
                // emissive texture.
                return RenderType.m_110488_(new ResourceLocation("tlotd:textures/entities/t_rex_emissive.png"));
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(TRexEntity entity) {
        return new ResourceLocation("tlotd:textures/entities/t_rex.png");
    }
}
