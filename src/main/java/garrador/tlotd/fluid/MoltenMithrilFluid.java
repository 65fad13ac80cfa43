/*
 * Molten mithril in source and flowing forms built on one shared Properties that binds both
 * registry entries, the still and flowing textures, a bucket and the liquid block; m_7444_ is true
 * for Source and false for Flowing.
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

public abstract class MoltenMithrilFluid extends ForgeFlowingFluid {
	/**
	 * Each link is a supplier resolved only when read; the block lambda casts
	 * TlotdModBlocks.MOLTEN_MITHRIL to LiquidBlock, so a different block type there fails when the
	 * lambda runs.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(TlotdModFluids.MOLTEN_MITHRIL, TlotdModFluids.FLOWING_MOLTEN_MITHRIL,
			FluidAttributes.builder(new ResourceLocation("tlotd:blocks/molten_mithril_still"), new ResourceLocation("tlotd:blocks/molten_mithril_flowing")))
			.bucket(TlotdModItems.MOLTEN_MITHRIL_BUCKET).block(() -> (LiquidBlock) TlotdModBlocks.MOLTEN_MITHRIL.get());

	/**
	 * Private, so only the two nested variants can be built.
	 */
	private MoltenMithrilFluid() {
		super(PROPERTIES);
	}

	public static class Source extends MoltenMithrilFluid {
		public Source() {
			super();
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends MoltenMithrilFluid {
		public Flowing() {
			super();
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
