/*
 * Renders the police muscle car with Modelpolicemusclecar and a shadow radius of 1. The fixed
 * police body texture is drawn first, then an EyesLayer glow pass on the same model, its texture
 * kept apart from the civilian cars' glow files.
 */
package garrador.tlotd.client.renderer;

import garrador.tlotd.client.model.Modelpolicemusclecar;
import garrador.tlotd.entity.PoliceMuscleCarEntity;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class PoliceMuscleCarRenderer extends MobRenderer<PoliceMuscleCarEntity, Modelpolicemusclecar<PoliceMuscleCarEntity>> {
    public PoliceMuscleCarRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelpolicemusclecar<>(context.m_174023_(Modelpolicemusclecar.LAYER_LOCATION)), 1f);
        this.m_115326_(new EyesLayer<>(this) {
            public RenderType m_5708_() {
                return RenderType.m_110488_(new ResourceLocation("tlotd:textures/entities/police_muscle_car_glow.png"));
            }
        });
    }


    @Override
    public ResourceLocation m_5478_(PoliceMuscleCarEntity entity) {
        // The argument is unused, so every police car instance shares this single texture path,
        // rebuilt on each call.
        return new ResourceLocation("tlotd:textures/entities/police_muscle_car.png");
    }
}
