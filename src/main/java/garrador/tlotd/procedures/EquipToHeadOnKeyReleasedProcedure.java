package garrador.tlotd.procedures;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Moves the main-hand item into an empty head slot.
 */
public class EquipToHeadOnKeyReleasedProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only acts when the head slot holds the empty item, so worn headgear is never replaced.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()) {
			if (entity instanceof Player _player) {
				// Index 3 of the player's armor list is the head slot.
				_player.m_150109_().f_35975_.set(3,
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
				_player.m_150109_().m_6596_();
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.HEAD, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
			}
			// Empty the main hand once the server has finished the current task. The client has no
			// server here and gets the emptied hand from the server's inventory sync.
			if (entity.m_20194_() != null)
				entity.m_20194_().execute(new Runnable() {
					@Override
					public void run() {
						// Runs on the server thread, after the key message is handled.
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = ItemStack.f_41583_;
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					}
				});
		}
	}
}
