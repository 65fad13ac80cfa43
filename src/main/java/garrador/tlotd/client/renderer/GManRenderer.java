/*
 * Renders GManEntity with Modelgman and a 0.5 shadow radius. Its fixed base texture is drawn
 * first, then an EyesLayer overlay built from its own emissive texture, so both passes map onto
 * the same baked model.
 */
package garrador.tlotd.client.renderer;

import garrador.tlotd.client.model.Modelgman;
import garrador.tlotd.entity.GManEntity;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class GManRenderer extends MobRenderer<GManEntity, Modelgman<GManEntity>> {
    public GManRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelgman<>(context.m_174023_(Modelgman.LAYER_LOCATION)), 0.5f);
        this.m_115326_(new EyesLayer<>(this) {
            public RenderType m_5708_() {
                return RenderType.m_110488_(new ResourceLocation("tlotd:textures/entities/g_man_emissive.png"));
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(GManEntity entity) {
        // The entity argument is ignored. Every GManEntity gets the same path, and a new
        // ResourceLocation is built on each call.
        return new ResourceLocation("tlotd:textures/entities/g_man.png");
    }
}
