/*
 * Registers the mod's world-generation features under the "tlotd" namespace and injects their
 * placed versions into biomes as each biome loads. Each feature constant is created through one
 * helper that both queues the feature's supplier on a deferred register and records a matching
 * registration entry. The entry holds the generation step, the target biome set and a supplier for
 * the placed feature. When the biome-loading event fires, the static handler walks the recorded
 * entries in declaration order and appends each matching placed feature to that biome's generation
 * settings for the entry's step. The list of entries is shared static state, filled during class
 * initialisation and only read afterwards by the event handler.
 */
package garrador.tlotd.init;

import garrador.tlotd.world.features.GaeasHouseFeature;
import garrador.tlotd.world.features.GraveyardFeature;
import garrador.tlotd.world.features.MeteorFeature;
import garrador.tlotd.world.features.WhisprootFeature;
import garrador.tlotd.world.features.lakes.GravitaniumFeature;
import garrador.tlotd.world.features.lakes.MagmaFeature;
import garrador.tlotd.world.features.lakes.OilFeature;
import garrador.tlotd.world.features.ores.AmberFeature;
import garrador.tlotd.world.features.ores.AncientCoalOreFeature;
import garrador.tlotd.world.features.ores.AncientDiamondOreFeature;
import garrador.tlotd.world.features.ores.AncientGravelFeature;
import garrador.tlotd.world.features.ores.AncientIronOreFeature;
import garrador.tlotd.world.features.ores.AquamarineOreFeature;
import garrador.tlotd.world.features.ores.CinnabarOreFeature;
import garrador.tlotd.world.features.ores.DaybreakOreFeature;
import garrador.tlotd.world.features.ores.DeepslateFossilFeature;
import garrador.tlotd.world.features.ores.DeepslateSilverOreFeature;
import garrador.tlotd.world.features.ores.EndstoneLupiniteOreFeature;
import garrador.tlotd.world.features.ores.JurassolithOreFeature;
import garrador.tlotd.world.features.ores.LeadOreFeature;
import garrador.tlotd.world.features.ores.LupiniteOreFeature;
import garrador.tlotd.world.features.ores.MarbleFeature;
import garrador.tlotd.world.features.ores.MithrilOreFeature;
import garrador.tlotd.world.features.ores.MoonRockIronOreFeature;
import garrador.tlotd.world.features.ores.MosquitoInAmberFeature;
import garrador.tlotd.world.features.ores.NetherSulfurOreFeature;
import garrador.tlotd.world.features.ores.RedDeepslateAquamarineOreFeature;
import garrador.tlotd.world.features.ores.RedDeepslateCinnabarOreFeature;
import garrador.tlotd.world.features.ores.RedDeepslateCopperOreFeature;
import garrador.tlotd.world.features.ores.RedDeepslateDiamondOreFeature;
import garrador.tlotd.world.features.ores.RedDeepslateEmeraldOreFeature;
import garrador.tlotd.world.features.ores.RedDeepslateFeature;
import garrador.tlotd.world.features.ores.RedDeepslateGoldOreFeature;
import garrador.tlotd.world.features.ores.RedDeepslateIronOreFeature;
import garrador.tlotd.world.features.ores.RedDeepslateJurassolithOreFeature;
import garrador.tlotd.world.features.ores.RedDeepslateLapisOreFeature;
import garrador.tlotd.world.features.ores.RedDeepslateLeadOreFeature;
import garrador.tlotd.world.features.ores.RedDeepslateLupiniteOreFeature;
import garrador.tlotd.world.features.ores.RedDeepslateRedstoneOreFeature;
import garrador.tlotd.world.features.ores.RedDeepslateSulfurOreFeature;
import garrador.tlotd.world.features.ores.RedDeepslateUraniumOreFeature;
import garrador.tlotd.world.features.ores.RedGravelFeature;
import garrador.tlotd.world.features.ores.StarlightOreFeature;
import garrador.tlotd.world.features.ores.UraniumOreFeature;
import garrador.tlotd.world.features.plants.AthelasFeature;
import garrador.tlotd.world.features.plants.EdelweissFeature;
import garrador.tlotd.world.features.plants.WhisprootSaplingFeature;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The annotation makes Forge scan this class and subscribe its static methods marked with
 * SubscribeEvent, which is how the biome-loading handler below gets called without any explicit
 * registration call.
 */
@Mod.EventBusSubscriber
public class TlotdModFeatures {
	/**
	 * Deferred register for the feature registry, keyed by the "tlotd" namespace. The suppliers
	 * handed to it are only invoked when the feature registry event fires, so each RegistryObject
	 * below stays unresolved until then, and calling get on it earlier fails.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "tlotd");
	/**
	 * Must stay declared above every feature constant: static initialisers run top to bottom, and
	 * each constant's initialiser calls register, which adds to this list. If this field came
	 * later, it would still be null while those calls ran and class initialisation would fail with
	 * a NullPointerException.
	 */
	private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();
	/**
	 * Every constant follows the same pattern: registry name, feature supplier, then an entry
	 * carrying the step, the biome set and the placed-feature supplier. Declaration order matters,
	 * because entries are added to a biome's step list in this order. Here the sapling is added to
	 * VEGETAL_DECORATION before edelweiss and athelas, which are declared further down.
	 */
	public static final RegistryObject<Feature<?>> WHISPROOT_SAPLING = register("whisproot_sapling", WhisprootSaplingFeature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, WhisprootSaplingFeature.GENERATE_BIOMES, WhisprootSaplingFeature::placedFeature));
	/**
	 * Most entries use UNDERGROUND_ORES. For a biome that matches several of them, the features
	 * run in the order listed here, so marble is placed before the ores declared after it in the
	 * same step.
	 */
	public static final RegistryObject<Feature<?>> MARBLE = register("marble", MarbleFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, MarbleFeature.GENERATE_BIOMES, MarbleFeature::placedFeature));
	public static final RegistryObject<Feature<?>> MOON_ROCK_IRON_ORE = register("moon_rock_iron_ore", MoonRockIronOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, MoonRockIronOreFeature.GENERATE_BIOMES, MoonRockIronOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DEEPSLATE_FOSSIL = register("deepslate_fossil", DeepslateFossilFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DeepslateFossilFeature.GENERATE_BIOMES, DeepslateFossilFeature::placedFeature));
	public static final RegistryObject<Feature<?>> NETHER_SULFUR_ORE = register("nether_sulfur_ore", NetherSulfurOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, NetherSulfurOreFeature.GENERATE_BIOMES, NetherSulfurOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> LEAD_ORE = register("lead_ore", LeadOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, LeadOreFeature.GENERATE_BIOMES, LeadOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> AQUAMARINE_ORE = register("aquamarine_ore", AquamarineOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, AquamarineOreFeature.GENERATE_BIOMES, AquamarineOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> LUPINITE_ORE = register("lupinite_ore", LupiniteOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, LupiniteOreFeature.GENERATE_BIOMES, LupiniteOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ENDSTONE_LUPINITE_ORE = register("endstone_lupinite_ore", EndstoneLupiniteOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, EndstoneLupiniteOreFeature.GENERATE_BIOMES, EndstoneLupiniteOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> JURASSOLITH_ORE = register("jurassolith_ore", JurassolithOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, JurassolithOreFeature.GENERATE_BIOMES, JurassolithOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CINNABAR_ORE = register("cinnabar_ore", CinnabarOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, CinnabarOreFeature.GENERATE_BIOMES, CinnabarOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> MITHRIL_ORE = register("mithril_ore", MithrilOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, MithrilOreFeature.GENERATE_BIOMES, MithrilOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DEEPSLATE_SILVER_ORE = register("deepslate_silver_ore", DeepslateSilverOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DeepslateSilverOreFeature.GENERATE_BIOMES, DeepslateSilverOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> URANIUM_ORE = register("uranium_ore", UraniumOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, UraniumOreFeature.GENERATE_BIOMES, UraniumOreFeature::placedFeature));
	/**
	 * Edelweiss and athelas join the whisproot sapling in VEGETAL_DECORATION. In a biome matching
	 * all three, the list order is sapling, edelweiss, athelas, because that is the order their
	 * register calls ran.
	 */
	public static final RegistryObject<Feature<?>> EDELWEISS = register("edelweiss", EdelweissFeature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, EdelweissFeature.GENERATE_BIOMES, EdelweissFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ATHELAS = register("athelas", AthelasFeature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, AthelasFeature.GENERATE_BIOMES, AthelasFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DAYBREAK_ORE = register("daybreak_ore", DaybreakOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DaybreakOreFeature.GENERATE_BIOMES, DaybreakOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> STARLIGHT_ORE = register("starlight_ore", StarlightOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, StarlightOreFeature.GENERATE_BIOMES, StarlightOreFeature::placedFeature));
	/**
	 * Magma, gravitanium and oil go into the LAKES step rather than UNDERGROUND_ORES. Changing the
	 * step here moves the feature to a different phase of decoration without touching the feature
	 * class itself.
	 */
	public static final RegistryObject<Feature<?>> MAGMA = register("magma", MagmaFeature::feature, new FeatureRegistration(GenerationStep.Decoration.LAKES, MagmaFeature.GENERATE_BIOMES, MagmaFeature::placedFeature));
	public static final RegistryObject<Feature<?>> GRAVITANIUM = register("gravitanium", GravitaniumFeature::feature, new FeatureRegistration(GenerationStep.Decoration.LAKES, GravitaniumFeature.GENERATE_BIOMES, GravitaniumFeature::placedFeature));
	public static final RegistryObject<Feature<?>> OIL = register("oil", OilFeature::feature, new FeatureRegistration(GenerationStep.Decoration.LAKES, OilFeature.GENERATE_BIOMES, OilFeature::placedFeature));
	/**
	 * The "ancient" and amber entries from here on are still UNDERGROUND_ORES. They are appended
	 * after every ore declared above, so in a biome that matches both groups they run later within
	 * that step.
	 */
	public static final RegistryObject<Feature<?>> ANCIENT_GRAVEL = register("ancient_gravel", AncientGravelFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, AncientGravelFeature.GENERATE_BIOMES, AncientGravelFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ANCIENT_COAL_ORE = register("ancient_coal_ore", AncientCoalOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, AncientCoalOreFeature.GENERATE_BIOMES, AncientCoalOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ANCIENT_IRON_ORE = register("ancient_iron_ore", AncientIronOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, AncientIronOreFeature.GENERATE_BIOMES, AncientIronOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ANCIENT_DIAMOND_ORE = register("ancient_diamond_ore", AncientDiamondOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, AncientDiamondOreFeature.GENERATE_BIOMES, AncientDiamondOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> AMBER = register("amber", AmberFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, AmberFeature.GENERATE_BIOMES, AmberFeature::placedFeature));
	public static final RegistryObject<Feature<?>> MOSQUITO_IN_AMBER = register("mosquito_in_amber", MosquitoInAmberFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, MosquitoInAmberFeature.GENERATE_BIOMES, MosquitoInAmberFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RED_GRAVEL = register("red_gravel", RedGravelFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, RedGravelFeature.GENERATE_BIOMES, RedGravelFeature::placedFeature));
	/**
	 * The red deepslate base feature is declared before all the red deepslate ore variants. Within
	 * UNDERGROUND_ORES for a shared biome it is therefore added, and run, ahead of them.
	 */
	public static final RegistryObject<Feature<?>> RED_DEEPSLATE = register("red_deepslate", RedDeepslateFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, RedDeepslateFeature.GENERATE_BIOMES, RedDeepslateFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RED_DEEPSLATE_SULFUR_ORE = register("red_deepslate_sulfur_ore", RedDeepslateSulfurOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, RedDeepslateSulfurOreFeature.GENERATE_BIOMES, RedDeepslateSulfurOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RED_DEEPSLATE_IRON_ORE = register("red_deepslate_iron_ore", RedDeepslateIronOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, RedDeepslateIronOreFeature.GENERATE_BIOMES, RedDeepslateIronOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RED_DEEPSLATE_COPPER_ORE = register("red_deepslate_copper_ore", RedDeepslateCopperOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, RedDeepslateCopperOreFeature.GENERATE_BIOMES, RedDeepslateCopperOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RED_DEEPSLATE_LEAD_ORE = register("red_deepslate_lead_ore", RedDeepslateLeadOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, RedDeepslateLeadOreFeature.GENERATE_BIOMES, RedDeepslateLeadOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RED_DEEPSLATE_URANIUM_ORE = register("red_deepslate_uranium_ore", RedDeepslateUraniumOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, RedDeepslateUraniumOreFeature.GENERATE_BIOMES, RedDeepslateUraniumOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RED_DEEPSLATE_GOLD_ORE = register("red_deepslate_gold_ore", RedDeepslateGoldOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, RedDeepslateGoldOreFeature.GENERATE_BIOMES, RedDeepslateGoldOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RED_DEEPSLATE_EMERALD_ORE = register("red_deepslate_emerald_ore", RedDeepslateEmeraldOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, RedDeepslateEmeraldOreFeature.GENERATE_BIOMES, RedDeepslateEmeraldOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RED_DEEPSLATE_LAPIS_ORE = register("red_deepslate_lapis_ore", RedDeepslateLapisOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, RedDeepslateLapisOreFeature.GENERATE_BIOMES, RedDeepslateLapisOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RED_DEEPSLATE_REDSTONE_ORE = register("red_deepslate_redstone_ore", RedDeepslateRedstoneOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, RedDeepslateRedstoneOreFeature.GENERATE_BIOMES, RedDeepslateRedstoneOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RED_DEEPSLATE_DIAMOND_ORE = register("red_deepslate_diamond_ore", RedDeepslateDiamondOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, RedDeepslateDiamondOreFeature.GENERATE_BIOMES, RedDeepslateDiamondOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RED_DEEPSLATE_LUPINITE_ORE = register("red_deepslate_lupinite_ore", RedDeepslateLupiniteOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, RedDeepslateLupiniteOreFeature.GENERATE_BIOMES, RedDeepslateLupiniteOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RED_DEEPSLATE_AQUAMARINE_ORE = register("red_deepslate_aquamarine_ore", RedDeepslateAquamarineOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, RedDeepslateAquamarineOreFeature.GENERATE_BIOMES, RedDeepslateAquamarineOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RED_DEEPSLATE_CINNABAR_ORE = register("red_deepslate_cinnabar_ore", RedDeepslateCinnabarOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, RedDeepslateCinnabarOreFeature.GENERATE_BIOMES, RedDeepslateCinnabarOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RED_DEEPSLATE_JURASSOLITH_ORE = register("red_deepslate_jurassolith_ore", RedDeepslateJurassolithOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, RedDeepslateJurassolithOreFeature.GENERATE_BIOMES, RedDeepslateJurassolithOreFeature::placedFeature));
	/**
	 * The last four entries use SURFACE_STRUCTURES. Their relative order in that step is
	 * graveyard, whisproot, Gaea's house, meteor, following declaration order.
	 */
	public static final RegistryObject<Feature<?>> GRAVEYARD = register("graveyard", GraveyardFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, GraveyardFeature.GENERATE_BIOMES, GraveyardFeature::placedFeature));
	public static final RegistryObject<Feature<?>> WHISPROOT = register("whisproot", WhisprootFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, WhisprootFeature.GENERATE_BIOMES, WhisprootFeature::placedFeature));
	public static final RegistryObject<Feature<?>> GAEAS_HOUSE = register("gaeas_house", GaeasHouseFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, GaeasHouseFeature.GENERATE_BIOMES, GaeasHouseFeature::placedFeature));
	public static final RegistryObject<Feature<?>> METEOR = register("meteor", MeteorFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, MeteorFeature.GENERATE_BIOMES, MeteorFeature::placedFeature));

	/**
	 * Shared helper for every constant above. It records the biome-injection entry and returns the
	 * deferred handle for the feature. The feature supplier is not called here; only the deferred
	 * register calls it later. A name already used on this register makes the DeferredRegister
	 * call throw an IllegalArgumentException.
	 */
	private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature, FeatureRegistration featureRegistration) {
		// The entry is appended before the feature is queued. The position of each entry in the
		// list is the order of the register calls, which is the field declaration order.
		FEATURE_REGISTRATIONS.add(featureRegistration);
		// The returned RegistryObject is what the public constant holds. Callers reach the
		// registered Feature through it once registration has run.
		return REGISTRY.register(registryname, feature);
	}

	/**
	 * Runs once for each biome as it loads. It checks every recorded entry against that biome, so
	 * the cost per biome grows with the number of registered features.
	 */
	@SubscribeEvent
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		// The entries are read in insertion order. With several entries for the same step, the
		// list for that step receives them in declaration order.
		for (FeatureRegistration featureRegistration : FEATURE_REGISTRATIONS) {
			// A null biome set means the feature goes into every biome. Otherwise the loading
			// biome's name must be in the set: with a set holding only minecraft:plains, loading
			// minecraft:desert adds nothing and loading minecraft:plains adds the feature. The
			// null check comes first, so contains is never called on a null set.
			if (featureRegistration.biomes() == null || featureRegistration.biomes().contains(event.getName())) {
				// The placed-feature supplier is called once for every biome that matches, and no
				// result is cached here. The holder is appended to the end of that biome's list
				// for the entry's step, after anything already in it.
				event.getGeneration().getFeatures(featureRegistration.stage()).add(featureRegistration.placedFeature().get());
			}
		}
	}

	/**
	 * Immutable triple linking a feature to its decoration step, its allowed biome names (null for
	 * all biomes) and a lazy supplier of its placed form. The supplier is kept lazy so the placed
	 * feature is only built when a biome actually needs it.
	 */
	private record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes, Supplier<Holder<PlacedFeature>> placedFeature) {
	}
}
