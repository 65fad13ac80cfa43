/*
 * Draws the plain mimic with Modelmimic and a shadow radius of 1. A fixed base texture is used,
 * and an EyesLayer adds the emissive overlay shared by every mimic variant in this package.
 */
package garrador.tlotd.client.renderer;

import garrador.tlotd.client.model.Modelmimic;
import garrador.tlotd.entity.MimicEntity;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class MimicRenderer extends MobRenderer<MimicEntity, Modelmimic<MimicEntity>> {
    public MimicRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelmimic<>(context.m_174023_(Modelmimic.LAYER_LOCATION)), 1f);
        this.m_115326_(new EyesLayer<>(this) {
            public RenderType m_5708_() {
                return RenderType.m_110488_(new ResourceLocation("tlotd:textures/entities/mimic_emissive.png"));
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(MimicEntity entity) {
        // The entity is not read, so every MimicEntity shows this one texture regardless of its
        // state.
        return new ResourceLocation("tlotd:textures/entities/mimic.png");
    }
}
