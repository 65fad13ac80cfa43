package garrador.tlotd.procedures;

import net.minecraft.world.entity.Entity;

public class NoBootsCODPerksProcedure {
	/**
	 * Runs each tick while NoItem.Boots are worn. Which perks it keeps is not known; nothing
	 * happens yet.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
	}
}
