/*
 * Molten aquamarine as a pair of fluids, Source with m_7444_ true and Flowing with it false, both
 * built from one Properties holding the two registry entries, the still and flowing textures, a
 * bucket item and the liquid block.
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

public abstract class MoltenAquamarineFluid extends ForgeFlowingFluid {
	/**
	 * The fluids, bucket and block are passed as suppliers and read only later, so this static
	 * field can be built before those entries are registered; the block must be a LiquidBlock or
	 * the cast fails when called.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(TlotdModFluids.MOLTEN_AQUAMARINE, TlotdModFluids.FLOWING_MOLTEN_AQUAMARINE,
			FluidAttributes.builder(new ResourceLocation("tlotd:blocks/molten_aquamarine_still"), new ResourceLocation("tlotd:blocks/molten_aquamarine_flowing")))
			.bucket(TlotdModItems.MOLTEN_AQUAMARINE_BUCKET).block(() -> (LiquidBlock) TlotdModBlocks.MOLTEN_AQUAMARINE.get());

	/**
	 * Private, leaving Source and Flowing as the only subclasses.
	 */
	private MoltenAquamarineFluid() {
		super(PROPERTIES);
	}

	public static class Source extends MoltenAquamarineFluid {
		public Source() {
			super();
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends MoltenAquamarineFluid {
		public Flowing() {
			super();
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
