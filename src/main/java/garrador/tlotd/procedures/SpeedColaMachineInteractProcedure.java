/*
 * Sells perk bottles from three vending machines and charges the cost to the buyer's Credits value
 * in persistent data. The block at (x, y, z) decides which machine is used. Each branch then runs
 * the same chain: it skips a buyer who already has that perk's effect or already carries that
 * perk's bottle, and then it either charges the price and gives the bottle or shows the price.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.init.TlotdModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class SpeedColaMachineInteractProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the upper machine blocks are matched, so the caller must pass the position of the
		// upper half. Any other block does nothing.
		if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == TlotdModBlocks.JUGGERNOG_MACHINE_UPPER.get()) {
			if (!((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(TlotdModMobEffects.JUGGERNOG.get())))) {
				// This inventory check runs only for players. A non-player entity passes this gate
				// and goes straight to the credit check.
				if (!((entity instanceof Player _player && _player.m_150109_().m_36063_(new ItemStack(TlotdModItems.PERK_A_COLA_JUGGERNOG.get()))))) {
					// A missing Credits entry reads as 0, so a buyer with no credits always fails
					// here. For example, 2499 credits fails and 2500 passes.
					if (2500 <= entity.getPersistentData().m_128459_("Credits")) {
						// The price is taken off before the bottle is given. A non-player entity
						// with enough credits is charged but gets no item, because the give step
						// below needs a Player.
						entity.getPersistentData().m_128347_("Credits", (entity.getPersistentData().m_128459_("Credits") - 2500));
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(TlotdModItems.PERK_A_COLA_JUGGERNOG.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
						_player.m_5661_(new TextComponent("2500"), (true));
					}
				}
			}
		} else if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == TlotdModBlocks.SPEED_COLA_MACHINE_UPPER.get()) {
			if (!((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(TlotdModMobEffects.SPEED_COLA.get())))) {
				if (!((entity instanceof Player _player && _player.m_150109_().m_36063_(new ItemStack(TlotdModItems.PERK_A_COLA_SPEED_COLA.get()))))) {
					// For example, 3200 credits is at least 3000, so 200 credits are stored and
					// one PERK_A_COLA_SPEED_COLA bottle is given.
					if (3000 <= entity.getPersistentData().m_128459_("Credits")) {
						entity.getPersistentData().m_128347_("Credits", (entity.getPersistentData().m_128459_("Credits") - 3000));
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(TlotdModItems.PERK_A_COLA_SPEED_COLA.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
						_player.m_5661_(new TextComponent("3000"), (true));
					}
				}
			}
		} else if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == TlotdModBlocks.STAMIN_UP_MACHINE_UPPER.get()) {
			if (!((entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_(TlotdModMobEffects.STAMIN_UP.get())))) {
				if (!((entity instanceof Player _player && _player.m_150109_().m_36063_(new ItemStack(TlotdModItems.PERK_A_COLA_STAMIN_UP.get()))))) {
					if (2000 <= entity.getPersistentData().m_128459_("Credits")) {
						entity.getPersistentData().m_128347_("Credits", (entity.getPersistentData().m_128459_("Credits") - 2000));
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(TlotdModItems.PERK_A_COLA_STAMIN_UP.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
						_player.m_5661_(new TextComponent("2000"), (true));
					}
				}
			}
		}
	}
}
