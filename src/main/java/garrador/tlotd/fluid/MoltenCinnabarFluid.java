/*
 * Defines molten cinnabar as source and flowing fluids over one shared Properties that binds the
 * two registry entries, still and flowing textures, a bucket item and the liquid block; m_7444_ is
 * true for Source and false for Flowing.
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

public abstract class MoltenCinnabarFluid extends ForgeFlowingFluid {
	/**
	 * All registry links are suppliers and resolve later; the lambda casts
	 * TlotdModBlocks.MOLTEN_CINNABAR to LiquidBlock when called, so that entry must be a liquid
	 * block.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(TlotdModFluids.MOLTEN_CINNABAR, TlotdModFluids.FLOWING_MOLTEN_CINNABAR,
			FluidAttributes.builder(new ResourceLocation("tlotd:blocks/molten_cinnabar_still"), new ResourceLocation("tlotd:blocks/molten_cinnabar_flowing")))
			.bucket(TlotdModItems.MOLTEN_CINNABAR_BUCKET).block(() -> (LiquidBlock) TlotdModBlocks.MOLTEN_CINNABAR.get());

	/**
	 * Private, limiting subclasses to the two nested variants.
	 */
	private MoltenCinnabarFluid() {
		super(PROPERTIES);
	}

	public static class Source extends MoltenCinnabarFluid {
		public Source() {
			super();
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends MoltenCinnabarFluid {
		public Flowing() {
			super();
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
