package garrador.tlotd.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class CutMistletoeProcedure {
	/**
	 * No mistletoe block or item exists in the mod, so what a sickle cuts is not known; nothing
	 * happens yet.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
	}
}
