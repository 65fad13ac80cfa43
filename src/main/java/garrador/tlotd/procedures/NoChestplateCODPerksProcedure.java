package garrador.tlotd.procedures;

import net.minecraft.world.entity.Entity;

public class NoChestplateCODPerksProcedure {
	/**
	 * Runs each tick while NoItem.Chestplate is worn. Which perks it keeps is not known; nothing
	 * happens yet.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
	}
}
