/*
 * Declares the gravitanium liquid as source and flowing variants sharing one Properties object
 * that links both fluid registry entries, still and flowing textures, the bucket item and the
 * liquid block; Source answers true from m_7444_ and Flowing false, the only difference between
 * them.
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

public abstract class GravitaniumFluid extends ForgeFlowingFluid {
	/**
	 * Every registry reference is a supplier, the block lambda included, so nothing is resolved
	 * while this field is built; the cast expects TlotdModBlocks.GRAVITANIUM to hold a
	 * LiquidBlock.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(TlotdModFluids.GRAVITANIUM, TlotdModFluids.FLOWING_GRAVITANIUM,
			FluidAttributes.builder(new ResourceLocation("tlotd:blocks/gravitanium_still"), new ResourceLocation("tlotd:blocks/gravitanium_flowing")))
			.bucket(TlotdModItems.GRAVITANIUM_BUCKET).block(() -> (LiquidBlock) TlotdModBlocks.GRAVITANIUM.get());

	/**
	 * Private, so only the nested Source and Flowing classes can extend it.
	 */
	private GravitaniumFluid() {
		super(PROPERTIES);
	}

	public static class Source extends GravitaniumFluid {
		public Source() {
			super();
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends GravitaniumFluid {
		public Flowing() {
			super();
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
