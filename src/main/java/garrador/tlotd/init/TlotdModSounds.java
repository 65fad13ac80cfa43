/*
 * Builds the mod's sound events up front in a static map and hands them to Forge when the sound
 * registry event fires. The map key and the sound's own location are the same id, and the handler
 * stamps that id on each event as its registry name before registering it. The map therefore also
 * serves as a lookup table for code that plays these sounds.
 */
package garrador.tlotd.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * No Dist restriction: sounds are registry entries needed on both client and server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TlotdModSounds {
	/**
	 * Filled once by the static block below when the class loads; a get with an id not listed here
	 * returns null, since HashMap gives null for absent keys.
	 */
	public static Map<ResourceLocation, SoundEvent> REGISTRY = new HashMap<>();
	static {
		// Each entry repeats its id twice, e.g. tlotd:coin_flip as the key and as the SoundEvent's
		// location. Both must stay equal, because the loop below names the event after the key.
		REGISTRY.put(new ResourceLocation("tlotd", "g_man_rise_and_shine"), new SoundEvent(new ResourceLocation("tlotd", "g_man_rise_and_shine")));
		REGISTRY.put(new ResourceLocation("tlotd", "g_man_unforeseen_consequences"), new SoundEvent(new ResourceLocation("tlotd", "g_man_unforeseen_consequences")));
		REGISTRY.put(new ResourceLocation("tlotd", "t_rex_hurt"), new SoundEvent(new ResourceLocation("tlotd", "t_rex_hurt")));
		REGISTRY.put(new ResourceLocation("tlotd", "t_rex_death"), new SoundEvent(new ResourceLocation("tlotd", "t_rex_death")));
		REGISTRY.put(new ResourceLocation("tlotd", "t_rex_idle"), new SoundEvent(new ResourceLocation("tlotd", "t_rex_idle")));
		REGISTRY.put(new ResourceLocation("tlotd", "hev_charging"), new SoundEvent(new ResourceLocation("tlotd", "hev_charging")));
		REGISTRY.put(new ResourceLocation("tlotd", "empty"), new SoundEvent(new ResourceLocation("tlotd", "empty")));
		REGISTRY.put(new ResourceLocation("tlotd", "call_to_arms"), new SoundEvent(new ResourceLocation("tlotd", "call_to_arms")));
		REGISTRY.put(new ResourceLocation("tlotd", "muscle_car_engine"), new SoundEvent(new ResourceLocation("tlotd", "muscle_car_engine")));
		REGISTRY.put(new ResourceLocation("tlotd", "radio_static"), new SoundEvent(new ResourceLocation("tlotd", "radio_static")));
		REGISTRY.put(new ResourceLocation("tlotd", "burning_memory"), new SoundEvent(new ResourceLocation("tlotd", "burning_memory")));
		REGISTRY.put(new ResourceLocation("tlotd", "portal_radio"), new SoundEvent(new ResourceLocation("tlotd", "portal_radio")));
		REGISTRY.put(new ResourceLocation("tlotd", "coin_flip"), new SoundEvent(new ResourceLocation("tlotd", "coin_flip")));
		REGISTRY.put(new ResourceLocation("tlotd", "dice_roll"), new SoundEvent(new ResourceLocation("tlotd", "dice_roll")));
		REGISTRY.put(new ResourceLocation("tlotd", "cassette_tape"), new SoundEvent(new ResourceLocation("tlotd", "cassette_tape")));
		REGISTRY.put(new ResourceLocation("tlotd", "television_static"), new SoundEvent(new ResourceLocation("tlotd", "television_static")));
		REGISTRY.put(new ResourceLocation("tlotd", "uranium_fever"), new SoundEvent(new ResourceLocation("tlotd", "uranium_fever")));
		REGISTRY.put(new ResourceLocation("tlotd", "wendigo_idle"), new SoundEvent(new ResourceLocation("tlotd", "wendigo_idle")));
		REGISTRY.put(new ResourceLocation("tlotd", "wendigo_hurt"), new SoundEvent(new ResourceLocation("tlotd", "wendigo_hurt")));
		REGISTRY.put(new ResourceLocation("tlotd", "wendigo_death"), new SoundEvent(new ResourceLocation("tlotd", "wendigo_death")));
		REGISTRY.put(new ResourceLocation("tlotd", "fallen_kingdom"), new SoundEvent(new ResourceLocation("tlotd", "fallen_kingdom")));
	}

	@SubscribeEvent
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Iterates a HashMap, so entries are registered in no fixed order. Nothing here depends on
		// that order, because each entry is registered on its own.
		for (Map.Entry<ResourceLocation, SoundEvent> sound : REGISTRY.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}
}
