/*
 * Renders TReginaEntity with Modeltregina, whose root part is baked from
 * Modeltregina.LAYER_LOCATION, and gives every instance one fixed texture.
 */
package garrador.tlotd.client.renderer;

import garrador.tlotd.client.model.Modeltregina;
import garrador.tlotd.entity.TReginaEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TReginaRenderer extends MobRenderer<TReginaEntity, Modeltregina<TReginaEntity>> {
	public TReginaRenderer(EntityRendererProvider.Context context) {
		// Shadow radius 1.25 as for the T-Rex, which has the same size.
		super(context, new Modeltregina<>(context.m_174023_(Modeltregina.LAYER_LOCATION)), 1.25f);
	}

	@Override
	public ResourceLocation m_5478_(TReginaEntity entity) {
		// Resolves under assets/tlotd to textures/entities/t_regina.png, whatever the entity's
		// state.
		return new ResourceLocation("tlotd:textures/entities/t_regina.png");
	}
}
