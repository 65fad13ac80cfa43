/*
 * Supplies the client with the geometry for the mod's custom entity and wearable models. When the
 * layer-definition event fires on the mod bus, each model class contributes its static layer
 * location and its createBodyLayer factory. The game later bakes those definitions into model
 * parts that renderers fetch by the same location.
 */
package garrador.tlotd.init;

import garrador.tlotd.client.model.Modelcrown;
import garrador.tlotd.client.model.Modelgaea;
import garrador.tlotd.client.model.Modelgaea_costume_dress;
import garrador.tlotd.client.model.Modelgaea_costume_head;
import garrador.tlotd.client.model.Modelgaea_queen;
import garrador.tlotd.client.model.Modelgman;
import garrador.tlotd.client.model.Modelhalo;
import garrador.tlotd.client.model.Modelmimic;
import garrador.tlotd.client.model.Modelmuscle_car_2;
import garrador.tlotd.client.model.Modelmusclecar;
import garrador.tlotd.client.model.Modelpickelhaube;
import garrador.tlotd.client.model.Modelplague_doctor_mask;
import garrador.tlotd.client.model.Modelpolicemusclecar;
import garrador.tlotd.client.model.Modeltop_hat;
import garrador.tlotd.client.model.Modeltregina;
import garrador.tlotd.client.model.Modeltrex;
import garrador.tlotd.client.model.Modelushanka;
import garrador.tlotd.client.model.Modelwendigo;
import garrador.tlotd.client.model.Modelwitch_hat;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes only on the physical client, since this event and the model classes belong to
 * rendering code that a dedicated server does not load; the MOD bus is the one that carries this
 * lifecycle event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TlotdModModels {
	/**
	 * Order of the calls below does not matter, because each entry is keyed by its own location. A
	 * model whose location is missing here cannot be baked, so any new model class needs a
	 * matching line.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The factory is passed as a method reference and called by the game, not here, so each
		// createBodyLayer must be static and take no arguments.
		event.registerLayerDefinition(Modelgaea_costume_head.LAYER_LOCATION, Modelgaea_costume_head::createBodyLayer);
		event.registerLayerDefinition(Modelplague_doctor_mask.LAYER_LOCATION, Modelplague_doctor_mask::createBodyLayer);
		event.registerLayerDefinition(Modelpolicemusclecar.LAYER_LOCATION, Modelpolicemusclecar::createBodyLayer);
		event.registerLayerDefinition(Modeltrex.LAYER_LOCATION, Modeltrex::createBodyLayer);
		event.registerLayerDefinition(Modelushanka.LAYER_LOCATION, Modelushanka::createBodyLayer);
		event.registerLayerDefinition(Modelwitch_hat.LAYER_LOCATION, Modelwitch_hat::createBodyLayer);
		event.registerLayerDefinition(Modeltregina.LAYER_LOCATION, Modeltregina::createBodyLayer);
		event.registerLayerDefinition(Modelgaea.LAYER_LOCATION, Modelgaea::createBodyLayer);
		event.registerLayerDefinition(Modeltop_hat.LAYER_LOCATION, Modeltop_hat::createBodyLayer);
		event.registerLayerDefinition(Modelcrown.LAYER_LOCATION, Modelcrown::createBodyLayer);
		event.registerLayerDefinition(Modelmuscle_car_2.LAYER_LOCATION, Modelmuscle_car_2::createBodyLayer);
		event.registerLayerDefinition(Modelmimic.LAYER_LOCATION, Modelmimic::createBodyLayer);
		event.registerLayerDefinition(Modelmusclecar.LAYER_LOCATION, Modelmusclecar::createBodyLayer);
		event.registerLayerDefinition(Modelgaea_costume_dress.LAYER_LOCATION, Modelgaea_costume_dress::createBodyLayer);
		event.registerLayerDefinition(Modelpickelhaube.LAYER_LOCATION, Modelpickelhaube::createBodyLayer);
		event.registerLayerDefinition(Modelhalo.LAYER_LOCATION, Modelhalo::createBodyLayer);
		event.registerLayerDefinition(Modelgman.LAYER_LOCATION, Modelgman::createBodyLayer);
		event.registerLayerDefinition(Modelwendigo.LAYER_LOCATION, Modelwendigo::createBodyLayer);
		event.registerLayerDefinition(Modelgaea_queen.LAYER_LOCATION, Modelgaea_queen::createBodyLayer);
	}
}
