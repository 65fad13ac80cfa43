package garrador.tlotd.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TotemOfTheDragonProcedureProcedure {
	/**
	 * Runs each tick while the totem is in the selected hotbar slot. What it grants is not known;
	 * nothing happens yet.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
	}
}
