/*
 * Renders GaeaEntity with Modelgaea and a 0.5 shadow radius. It draws a fixed base texture, then
 * an EyesLayer pass that re-renders the same model with an emissive texture.
 */
package garrador.tlotd.client.renderer;

import garrador.tlotd.client.model.Modelgaea;
import garrador.tlotd.entity.GaeaEntity;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class GaeaRenderer extends MobRenderer<GaeaEntity, Modelgaea<GaeaEntity>> {
    public GaeaRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelgaea<>(context.m_174023_(Modelgaea.LAYER_LOCATION)), 0.5f);
        // The overlay reuses this renderer's model, so the emissive image has to follow the same
        // UV layout as the base texture for the glow to line up.
        this.m_115326_(new EyesLayer<>(this) {
            public RenderType m_5708_() {
                return RenderType.m_110488_(new ResourceLocation("tlotd:textures/entities/gaea_emissive.png"));
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(GaeaEntity entity) {
        return new ResourceLocation("tlotd:textures/entities/gaea.png");
    }
}
