/*
 * Renders HerobrineEntity as a MobRenderer using a HumanoidModel baked from a layer in
 * ModelLayers, with one fixed texture for every instance.
 */
package garrador.tlotd.client.renderer;

import garrador.tlotd.entity.HerobrineEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HerobrineRenderer extends MobRenderer<HerobrineEntity, HumanoidModel<HerobrineEntity>> {
	public HerobrineRenderer(EntityRendererProvider.Context context) {
		// No Herobrine model class exists: the vanilla player model, shadow radius 0.5.
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(HerobrineEntity entity) {
		// The same texture for every entity; it resolves under assets/tlotd to
		// textures/entities/herobrine.png, so that file must be present.
		return new ResourceLocation("tlotd:textures/entities/herobrine.png");
	}
}
