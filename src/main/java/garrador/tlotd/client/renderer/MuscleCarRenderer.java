/*
 * Renders MuscleCarEntity with Modelmusclecar and a shadow radius of 1. It returns a fixed body
 * texture and adds an EyesLayer that draws a glow texture over the same model after the base pass.
 */
package garrador.tlotd.client.renderer;

import garrador.tlotd.client.model.Modelmusclecar;
import garrador.tlotd.entity.MuscleCarEntity;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class MuscleCarRenderer extends MobRenderer<MuscleCarEntity, Modelmusclecar<MuscleCarEntity>> {
    public MuscleCarRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelmusclecar<>(context.m_174023_(Modelmusclecar.LAYER_LOCATION)), 1f);
        // Only the render type is overridden, and it wraps the glow texture. A new
        // ResourceLocation is created each time this method runs.
        this.m_115326_(new EyesLayer<>(this) {
            public RenderType m_5708_() {
                return RenderType.m_110488_(new ResourceLocation("tlotd:textures/entities/muscle_car_glow.png"));
            }
        });
    }


    @Override
    public ResourceLocation m_5478_(MuscleCarEntity entity) {
        return new ResourceLocation("tlotd:textures/entities/muscle_car.png");
    }
}
