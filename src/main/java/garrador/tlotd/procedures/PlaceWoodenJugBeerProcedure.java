package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Places a beer jug on top of the clicked block when the space above is free, and takes one jug
 * from the used stack.
 */
public class PlaceWoodenJugBeerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (world.m_46859_(new BlockPos(x, y + 1, z))) {
			world.m_7731_(new BlockPos(x, y + 1, z), TlotdModBlocks.WOODEN_JUG_BEER_BLOCK.get().m_49966_(), 3);
			itemstack.m_41774_(1);
		}
	}
}
