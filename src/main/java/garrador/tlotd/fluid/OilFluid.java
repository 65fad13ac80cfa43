/*
 * Oil as source and flowing fluids sharing one Properties, which joins the two registry entries,
 * the oil textures, a bucket item and the liquid block; m_7444_ returns true for Source and false
 * for Flowing, their only difference.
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

public abstract class OilFluid extends ForgeFlowingFluid {
	/**
	 * Bucket and block come through suppliers and resolve later; the block lambda's cast expects
	 * TlotdModBlocks.OIL to be a LiquidBlock.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(TlotdModFluids.OIL, TlotdModFluids.FLOWING_OIL,
			FluidAttributes.builder(new ResourceLocation("tlotd:blocks/oil_still"), new ResourceLocation("tlotd:blocks/oil_flowing"))).bucket(TlotdModItems.OIL_BUCKET)
			.block(() -> (LiquidBlock) TlotdModBlocks.OIL.get());

	/**
	 * Private, so only the two nested classes extend it.
	 */
	private OilFluid() {
		super(PROPERTIES);
	}

	public static class Source extends OilFluid {
		public Source() {
			super();
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends OilFluid {
		public Flowing() {
			super();
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
