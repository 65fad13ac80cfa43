/*
 * Holds a biome DeferredRegister in the TlotdMod.MODID namespace with two entries, each built by
 * its biome class's createBiome only when the register's supplier is called.
 */
package garrador.tlotd.init;

import garrador.tlotd.TlotdMod;
import garrador.tlotd.world.biome.PrehistoricMesaBiome;
import garrador.tlotd.world.biome.ShatteredJurassicJungleBiome;

import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TlotdModBiomes {
	/**
	 * The RegistryObjects below resolve only after this register has been attached to an event bus
	 * and its entries registered.
	 */
	public static final DeferredRegister<Biome> REGISTRY = DeferredRegister.create(ForgeRegistries.BIOMES, TlotdMod.MODID);
	/**
	 * Lambdas defer createBiome until registration, so the biome classes are not touched while
	 * this class is being loaded.
	 */
	public static final RegistryObject<Biome> PREHISTORIC_MESA = REGISTRY.register("prehistoric_mesa", () -> PrehistoricMesaBiome.createBiome());
	public static final RegistryObject<Biome> SHATTERED_JURASSIC_JUNGLE = REGISTRY.register("shattered_jurassic_jungle", () -> ShatteredJurassicJungleBiome.createBiome());
}
