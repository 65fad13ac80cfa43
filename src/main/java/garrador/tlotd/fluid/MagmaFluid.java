/*
 * Magma as a source and a flowing fluid built on shared Properties that tie together both registry
 * entries, two textures and the liquid block; the variants differ only in m_7444_, true for Source
 * and false for Flowing.
 */
package garrador.tlotd.fluid;

import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModFluids;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public abstract class MagmaFluid extends ForgeFlowingFluid {
	/**
	 * No bucket is given in this chain; the block supplier is cast to LiquidBlock only when
	 * called, so TlotdModBlocks.MAGMA must hold one by then.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(TlotdModFluids.MAGMA, TlotdModFluids.FLOWING_MAGMA,
			FluidAttributes.builder(new ResourceLocation("tlotd:blocks/magma_still"), new ResourceLocation("tlotd:blocks/magma_flowing")))
			.block(() -> (LiquidBlock) TlotdModBlocks.MAGMA.get());

	/**
	 * Private, so the two nested classes are the only subclasses.
	 */
	private MagmaFluid() {
		super(PROPERTIES);
	}

	public static class Source extends MagmaFluid {
		public Source() {
			super();
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends MagmaFluid {
		public Flowing() {
			super();
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
