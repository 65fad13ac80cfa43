/*
 * Molten lupinite as source and flowing fluids sharing one Properties, which links the two
 * registry entries, two textures, the bucket item and the liquid block; the variants differ only
 * in m_7444_, true for Source and false for Flowing.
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

public abstract class MoltenLupiniteFluid extends ForgeFlowingFluid {
	/**
	 * Entries are handed over as suppliers and read later, not when this field is built; the block
	 * lambda's cast needs TlotdModBlocks.MOLTEN_LUPINITE to hold a LiquidBlock.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(TlotdModFluids.MOLTEN_LUPINITE, TlotdModFluids.FLOWING_MOLTEN_LUPINITE,
			FluidAttributes.builder(new ResourceLocation("tlotd:blocks/molten_lupinite_still"), new ResourceLocation("tlotd:blocks/molten_lupinite_flowing")))
			.bucket(TlotdModItems.MOLTEN_LUPINITE_BUCKET).block(() -> (LiquidBlock) TlotdModBlocks.MOLTEN_LUPINITE.get());

	/**
	 * Private, so the nested Source and Flowing are its only subclasses.
	 */
	private MoltenLupiniteFluid() {
		super(PROPERTIES);
	}

	public static class Source extends MoltenLupiniteFluid {
		public Source() {
			super();
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends MoltenLupiniteFluid {
		public Flowing() {
			super();
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
