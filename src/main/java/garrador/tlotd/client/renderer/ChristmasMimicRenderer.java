/*
 * Draws the Christmas mimic from the shared Modelmimic geometry with a shadow radius of 1. The
 * base pass uses one fixed festive texture, and an EyesLayer then draws an emissive texture over
 * the same model.
 */
package garrador.tlotd.client.renderer;

import garrador.tlotd.client.model.Modelmimic;
import garrador.tlotd.entity.ChristmasMimicEntity;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class ChristmasMimicRenderer extends MobRenderer<ChristmasMimicEntity, Modelmimic<ChristmasMimicEntity>> {
    public ChristmasMimicRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelmimic<>(context.m_174023_(Modelmimic.LAYER_LOCATION)), 1f);
        // The glow texture is the same file the plain and Ender mimic renderers use, so only the
        // base texture returned below sets the three apart.
        this.m_115326_(new EyesLayer<>(this) {
            public RenderType m_5708_() {
                return RenderType.m_110488_(new ResourceLocation("tlotd:textures/entities/mimic_emissive.png"));
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(ChristmasMimicEntity entity) {
        return new ResourceLocation("tlotd:textures/entities/christmas_mimic.png");
    }
}
