/*
 * Renders the second muscle car with Modelmuscle_car_2 and a shadow radius of 1. Its fixed body
 * texture is overlaid by an EyesLayer pass that draws a separate glow texture on the same model.
 */
package garrador.tlotd.client.renderer;

import garrador.tlotd.client.model.Modelmuscle_car_2;
import garrador.tlotd.entity.MuscleCar2Entity;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class MuscleCar2Renderer extends MobRenderer<MuscleCar2Entity, Modelmuscle_car_2<MuscleCar2Entity>> {
    public MuscleCar2Renderer(EntityRendererProvider.Context context) {
        super(context, new Modelmuscle_car_2<>(context.m_174023_(Modelmuscle_car_2.LAYER_LOCATION)), 1f);
        // The glow file follows a _glow naming pattern rather than _emissive, but EyesLayer treats
        // it the same way: it is drawn over the base pass using the render type returned here.
        this.m_115326_(new EyesLayer<>(this) {
            public RenderType m_5708_() {
                return RenderType.m_110488_(new ResourceLocation("tlotd:textures/entities/muscle_car_2_glow.png"));
            }
        });
    }


    @Override
    public ResourceLocation m_5478_(MuscleCar2Entity entity) {
        return new ResourceLocation("tlotd:textures/entities/muscle_car_2.png");
    }
}
