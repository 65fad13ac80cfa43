/*
 * Binds each of the thirteen entity types from TlotdModEntities to its renderer on the client
 * during the renderer registration event.
 */
package garrador.tlotd.init;

import garrador.tlotd.client.renderer.ChristmasMimicRenderer;
import garrador.tlotd.client.renderer.CultistRenderer;
import garrador.tlotd.client.renderer.EnderMimicRenderer;
import garrador.tlotd.client.renderer.GManRenderer;
import garrador.tlotd.client.renderer.GaeaRenderer;
import garrador.tlotd.client.renderer.HerobrineRenderer;
import garrador.tlotd.client.renderer.MimicRenderer;
import garrador.tlotd.client.renderer.MuscleCar2Renderer;
import garrador.tlotd.client.renderer.MuscleCarRenderer;
import garrador.tlotd.client.renderer.PoliceMuscleCarRenderer;
import garrador.tlotd.client.renderer.TReginaRenderer;
import garrador.tlotd.client.renderer.TRexRenderer;
import garrador.tlotd.client.renderer.WendigoRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * value = Dist.CLIENT keeps this class from subscribing on a dedicated server, where the renderer
 * classes are never loaded.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TlotdModEntityRenderers {
	/**
	 * The event fires after entity registration, so get() on each RegistryObject already returns
	 * the type. Each constructor reference is called later with the event's renderer context.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// There is one line per type, kept in the same order as the field list. A type without a
		// line here has no renderer and fails when the client tries to draw it.
		event.registerEntityRenderer(TlotdModEntities.MIMIC.get(), MimicRenderer::new);
		event.registerEntityRenderer(TlotdModEntities.ENDER_MIMIC.get(), EnderMimicRenderer::new);
		event.registerEntityRenderer(TlotdModEntities.CHRISTMAS_MIMIC.get(), ChristmasMimicRenderer::new);
		event.registerEntityRenderer(TlotdModEntities.GAEA.get(), GaeaRenderer::new);
		event.registerEntityRenderer(TlotdModEntities.CULTIST.get(), CultistRenderer::new);
		event.registerEntityRenderer(TlotdModEntities.WENDIGO.get(), WendigoRenderer::new);
		event.registerEntityRenderer(TlotdModEntities.G_MAN.get(), GManRenderer::new);
		event.registerEntityRenderer(TlotdModEntities.MUSCLE_CAR.get(), MuscleCarRenderer::new);
		event.registerEntityRenderer(TlotdModEntities.MUSCLE_CAR_2.get(), MuscleCar2Renderer::new);
		event.registerEntityRenderer(TlotdModEntities.HEROBRINE.get(), HerobrineRenderer::new);
		event.registerEntityRenderer(TlotdModEntities.T_REX.get(), TRexRenderer::new);
		event.registerEntityRenderer(TlotdModEntities.T_REGINA.get(), TReginaRenderer::new);
		event.registerEntityRenderer(TlotdModEntities.POLICE_MUSCLE_CAR.get(), PoliceMuscleCarRenderer::new);
	}
}
