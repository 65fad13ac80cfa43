/*
 * Molten jurassolith as two fluid variants whose single Properties joins both registry entries,
 * the still and flowing textures, the bucket and the liquid block; Source returns true from
 * m_7444_ and Flowing returns false.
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

public abstract class MoltenJurassolithFluid extends ForgeFlowingFluid {
	/**
	 * Suppliers keep each registry entry unresolved until read, so the field can be built early;
	 * calling the block lambda fails unless TlotdModBlocks.MOLTEN_JURASSOLITH is a LiquidBlock.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(TlotdModFluids.MOLTEN_JURASSOLITH, TlotdModFluids.FLOWING_MOLTEN_JURASSOLITH,
			FluidAttributes.builder(new ResourceLocation("tlotd:blocks/molten_jurassolith_still"), new ResourceLocation("tlotd:blocks/molten_jurassolith_flowing")))
			.bucket(TlotdModItems.MOLTEN_JURASSOLITH_BUCKET).block(() -> (LiquidBlock) TlotdModBlocks.MOLTEN_JURASSOLITH.get());

	/**
	 * Private, so only Source and Flowing below extend it.
	 */
	private MoltenJurassolithFluid() {
		super(PROPERTIES);
	}

	public static class Source extends MoltenJurassolithFluid {
		public Source() {
			super();
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends MoltenJurassolithFluid {
		public Flowing() {
			super();
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
