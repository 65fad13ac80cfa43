/*
 * Molten astral fluid in two variants sharing one Properties; it links both registry entries, the
 * still and flowing textures, the bucket and the liquid block, and m_7444_ returns true for Source
 * and false for Flowing.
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

public abstract class MoltenAstralFluid extends ForgeFlowingFluid {
	/**
	 * References stay suppliers, so nothing is looked up while this field is built;
	 * TlotdModBlocks.MOLTEN_ASTRAL must hold a LiquidBlock by the time the block supplier is
	 * called, or the cast fails.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(TlotdModFluids.MOLTEN_ASTRAL, TlotdModFluids.FLOWING_MOLTEN_ASTRAL,
			FluidAttributes.builder(new ResourceLocation("tlotd:blocks/molten_astral_still"), new ResourceLocation("tlotd:blocks/molten_astral_flowing")))
			.bucket(TlotdModItems.MOLTEN_ASTRAL_BUCKET).block(() -> (LiquidBlock) TlotdModBlocks.MOLTEN_ASTRAL.get());

	/**
	 * Private, so only the nested Source and Flowing can extend it.
	 */
	private MoltenAstralFluid() {
		super(PROPERTIES);
	}

	public static class Source extends MoltenAstralFluid {
		public Source() {
			super();
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends MoltenAstralFluid {
		public Flowing() {
			super();
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
