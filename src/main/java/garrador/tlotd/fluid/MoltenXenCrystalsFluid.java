/*
 * Molten xen crystals as a source fluid and a flowing fluid over one Properties that ties the two
 * registry entries, still and flowing textures, the bucket item and the liquid block together;
 * Source answers true from m_7444_, Flowing false.
 */
package garrador.tlotd.fluid;

import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModFluids;
import garrador.tlotd.init.TlotdModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public abstract class MoltenXenCrystalsFluid extends ForgeFlowingFluid {
	/**
	 * Registry references are suppliers, so building this static field looks nothing up; when the
	 * block lambda runs, TlotdModBlocks.MOLTEN_XEN_CRYSTALS must hold a LiquidBlock or the cast
	 * fails.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(TlotdModFluids.MOLTEN_XEN_CRYSTALS, TlotdModFluids.FLOWING_MOLTEN_XEN_CRYSTALS,
			FluidAttributes.builder(new ResourceLocation("tlotd:blocks/molten_xen_crystals_still"), new ResourceLocation("tlotd:blocks/molten_xen_crystals_flowing")))
			.bucket(TlotdModItems.MOLTEN_XEN_CRYSTALS_BUCKET).block(() -> (LiquidBlock) TlotdModBlocks.MOLTEN_XEN_CRYSTALS.get());

	/**
	 * Private, so the nested Source and Flowing are the only ways to build it.
	 */
	private MoltenXenCrystalsFluid() {
		super(PROPERTIES);
	}

	public static class Source extends MoltenXenCrystalsFluid {
		public Source() {
			super();
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends MoltenXenCrystalsFluid {
		public Flowing() {
			super();
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
