/*
 * Declares the mod's fluids through a Forge deferred register under the "tlotd" namespace, one
 * source and one flowing entry for each of ten liquids, and on the client assigns every one of
 * them a single render layer. The RegistryObject fields are handles that are filled in only once
 * registration has run. The client setup handler reads them with get(), which relies on client
 * setup coming after the registry events in the Forge lifecycle. The render-layer code sits in a
 * nested client-only subscriber, so server runs never touch renderer classes.
 */
package garrador.tlotd.init;

import garrador.tlotd.fluid.GravitaniumFluid;
import garrador.tlotd.fluid.MagmaFluid;
import garrador.tlotd.fluid.MoltenAquamarineFluid;
import garrador.tlotd.fluid.MoltenAstralFluid;
import garrador.tlotd.fluid.MoltenCinnabarFluid;
import garrador.tlotd.fluid.MoltenJurassolithFluid;
import garrador.tlotd.fluid.MoltenLupiniteFluid;
import garrador.tlotd.fluid.MoltenMithrilFluid;
import garrador.tlotd.fluid.MoltenXenCrystalsFluid;
import garrador.tlotd.fluid.OilFluid;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TlotdModFluids {
	/**
	 * Every entry below is added to this register, and its id joins the "tlotd" namespace with the
	 * given string, so "magma" becomes tlotd:magma. Ids must stay unique within the fluid
	 * registry, and renaming one changes the id that existing worlds refer to.
	 */
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "tlotd");
	/**
	 * The supplier builds the fluid object only when registration runs, not when this class loads,
	 * so get() on the handle must not be called before registration has happened.
	 */
	public static final RegistryObject<Fluid> MAGMA = REGISTRY.register("magma", () -> new MagmaFluid.Source());
	/**
	 * Each liquid is registered as a pair, the source from its Source nested class and the flowing
	 * form from Flowing. Adding a liquid means adding both entries here and both render-layer
	 * lines below, or the missing one gets no layer set by this class.
	 */
	public static final RegistryObject<Fluid> FLOWING_MAGMA = REGISTRY.register("flowing_magma", () -> new MagmaFluid.Flowing());
	public static final RegistryObject<Fluid> GRAVITANIUM = REGISTRY.register("gravitanium", () -> new GravitaniumFluid.Source());
	public static final RegistryObject<Fluid> FLOWING_GRAVITANIUM = REGISTRY.register("flowing_gravitanium", () -> new GravitaniumFluid.Flowing());
	public static final RegistryObject<Fluid> OIL = REGISTRY.register("oil", () -> new OilFluid.Source());
	public static final RegistryObject<Fluid> FLOWING_OIL = REGISTRY.register("flowing_oil", () -> new OilFluid.Flowing());
	public static final RegistryObject<Fluid> MOLTEN_AQUAMARINE = REGISTRY.register("molten_aquamarine", () -> new MoltenAquamarineFluid.Source());
	public static final RegistryObject<Fluid> FLOWING_MOLTEN_AQUAMARINE = REGISTRY.register("flowing_molten_aquamarine", () -> new MoltenAquamarineFluid.Flowing());
	public static final RegistryObject<Fluid> MOLTEN_LUPINITE = REGISTRY.register("molten_lupinite", () -> new MoltenLupiniteFluid.Source());
	public static final RegistryObject<Fluid> FLOWING_MOLTEN_LUPINITE = REGISTRY.register("flowing_molten_lupinite", () -> new MoltenLupiniteFluid.Flowing());
	public static final RegistryObject<Fluid> MOLTEN_JURASSOLITH = REGISTRY.register("molten_jurassolith", () -> new MoltenJurassolithFluid.Source());
	public static final RegistryObject<Fluid> FLOWING_MOLTEN_JURASSOLITH = REGISTRY.register("flowing_molten_jurassolith", () -> new MoltenJurassolithFluid.Flowing());
	public static final RegistryObject<Fluid> MOLTEN_CINNABAR = REGISTRY.register("molten_cinnabar", () -> new MoltenCinnabarFluid.Source());
	public static final RegistryObject<Fluid> FLOWING_MOLTEN_CINNABAR = REGISTRY.register("flowing_molten_cinnabar", () -> new MoltenCinnabarFluid.Flowing());
	public static final RegistryObject<Fluid> MOLTEN_MITHRIL = REGISTRY.register("molten_mithril", () -> new MoltenMithrilFluid.Source());
	public static final RegistryObject<Fluid> FLOWING_MOLTEN_MITHRIL = REGISTRY.register("flowing_molten_mithril", () -> new MoltenMithrilFluid.Flowing());
	public static final RegistryObject<Fluid> MOLTEN_XEN_CRYSTALS = REGISTRY.register("molten_xen_crystals", () -> new MoltenXenCrystalsFluid.Source());
	public static final RegistryObject<Fluid> FLOWING_MOLTEN_XEN_CRYSTALS = REGISTRY.register("flowing_molten_xen_crystals", () -> new MoltenXenCrystalsFluid.Flowing());
	public static final RegistryObject<Fluid> MOLTEN_ASTRAL = REGISTRY.register("molten_astral", () -> new MoltenAstralFluid.Source());
	public static final RegistryObject<Fluid> FLOWING_MOLTEN_ASTRAL = REGISTRY.register("flowing_molten_astral", () -> new MoltenAstralFluid.Flowing());

	/**
	 * Dist.CLIENT keeps this subscriber from loading on a dedicated server, where
	 * ItemBlockRenderTypes and RenderType are not available. Being on the MOD bus is what lets it
	 * receive FMLClientSetupEvent.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		/**
		 * Runs once during client setup, after the fluid registry has been filled, so each get()
		 * below returns the registered instance.
		 */
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// The predicate is asked, for each render type, whether this fluid draws in it.
			// Because == compares identity, it is true only for the very object
			// RenderType.m_110466_() returns and false for all others, which places the fluid in
			// that one layer.
			ItemBlockRenderTypes.setRenderLayer(MAGMA.get(), renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_MAGMA.get(), renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(GRAVITANIUM.get(), renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_GRAVITANIUM.get(), renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(OIL.get(), renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_OIL.get(), renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(MOLTEN_AQUAMARINE.get(), renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_MOLTEN_AQUAMARINE.get(), renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(MOLTEN_LUPINITE.get(), renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_MOLTEN_LUPINITE.get(), renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(MOLTEN_JURASSOLITH.get(), renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_MOLTEN_JURASSOLITH.get(), renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(MOLTEN_CINNABAR.get(), renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_MOLTEN_CINNABAR.get(), renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(MOLTEN_MITHRIL.get(), renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_MOLTEN_MITHRIL.get(), renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(MOLTEN_XEN_CRYSTALS.get(), renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_MOLTEN_XEN_CRYSTALS.get(), renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(MOLTEN_ASTRAL.get(), renderType -> renderType == RenderType.m_110466_());
			// All twenty registered fluids, source and flowing alike, get the same predicate. A
			// fluid added to the register but left out of this list keeps whatever layer it would
			// otherwise have.
			ItemBlockRenderTypes.setRenderLayer(FLOWING_MOLTEN_ASTRAL.get(), renderType -> renderType == RenderType.m_110466_());
		}
	}
}
