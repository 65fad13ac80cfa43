/*
 * Declares the mod's ten custom status effects as entries of one Forge deferred register in the
 * "tlotd" namespace. Each lambda is a supplier, so an effect object is only constructed when Forge
 * processes the register during registry setup, and the public RegistryObject fields are handles
 * that resolve to those instances afterwards.
 */
package garrador.tlotd.init;

import garrador.tlotd.potion.DoubleTapMobEffect;
import garrador.tlotd.potion.ElectricCherryMobEffect;
import garrador.tlotd.potion.HyperthermiaMobEffect;
import garrador.tlotd.potion.JuggernogMobEffect;
import garrador.tlotd.potion.RadiationMobEffect;
import garrador.tlotd.potion.ReducedVisibilityMobEffect;
import garrador.tlotd.potion.SpeedColaMobEffect;
import garrador.tlotd.potion.StaminUpMobEffect;
import garrador.tlotd.potion.StonedMobEffect;
import garrador.tlotd.potion.SuffocationMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TlotdModMobEffects {
	/**
	 * Entries exist only after this register is added to the mod event bus, and calling get() on
	 * any field below before registration has run fails. The path given to register, e.g.
	 * "juggernog", becomes the id tlotd:juggernog.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "tlotd");
	public static final RegistryObject<MobEffect> REDUCED_VISIBILITY = REGISTRY.register("reduced_visibility", () -> new ReducedVisibilityMobEffect());
	public static final RegistryObject<MobEffect> HYPERTHERMIA = REGISTRY.register("hyperthermia", () -> new HyperthermiaMobEffect());
	public static final RegistryObject<MobEffect> SUFFOCATION = REGISTRY.register("suffocation", () -> new SuffocationMobEffect());
	public static final RegistryObject<MobEffect> JUGGERNOG = REGISTRY.register("juggernog", () -> new JuggernogMobEffect());
	public static final RegistryObject<MobEffect> DOUBLE_TAP = REGISTRY.register("double_tap", () -> new DoubleTapMobEffect());
	public static final RegistryObject<MobEffect> STAMIN_UP = REGISTRY.register("stamin_up", () -> new StaminUpMobEffect());
	public static final RegistryObject<MobEffect> ELECTRIC_CHERRY = REGISTRY.register("electric_cherry", () -> new ElectricCherryMobEffect());
	public static final RegistryObject<MobEffect> SPEED_COLA = REGISTRY.register("speed_cola", () -> new SpeedColaMobEffect());
	public static final RegistryObject<MobEffect> RADIATION = REGISTRY.register("radiation", () -> new RadiationMobEffect());
	public static final RegistryObject<MobEffect> STONED = REGISTRY.register("stoned", () -> new StonedMobEffect());
}
