/*
 * Hands out starting items once when an entity joins a level, driven by a starting_items flag in
 * the mod's player-variables capability. An entity with the one fixed UUID in the check gets a
 * named helmet, a named orb in the off hand and a handle in the main hand. Any player whose flag
 * is set also gets a guidebook. The flag is then cleared and synced, so later joins skip the
 * grant.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.network.TlotdModVariables;

import javax.annotation.Nullable;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class FirstSpawnProcedure {
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinWorldEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Without the capability, a fresh PlayerVariables object supplies the flag's value.
		if ((entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TlotdModVariables.PlayerVariables())).starting_items) {
			// Only this exact UUID string receives the named items; other entities go straight to
			// the guidebook.
			if ((entity.m_142081_()).toString().equals("00000000-0000-4000-8000-000000000001")) {
				if (entity instanceof Player _player) {
					// For players the helmet goes into armor index 3 (the head), and the inventory
					// is marked changed; other living entities use the head equipment slot.
					_player.m_150109_().f_35975_.set(3, new ItemStack((TlotdModItems.EMPERORS_HELMET.get())));
					_player.m_150109_().m_6596_();
				} else {
					if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack((TlotdModItems.EMPERORS_HELMET.get())));
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41714_((new TextComponent("§eDie Krone Eisenstetts")));
				// Each item is renamed after it is placed by reading it back from its slot, so the
				// name lands on the stack actually held.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(TlotdModItems.GLOBUS_CRUCIGER.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
						.m_41714_((new TextComponent("§eDer Reichsapfel Eisenstetts")));
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(TlotdModItems.NARSIL_HANDLE.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
			// giveItemToPlayer adds the book to the inventory and drops it in the world when there
			// is no room.
			if (entity instanceof Player _player) {
				ItemStack _ist = new ItemStack(TlotdModItems.GUIDEBOOK.get());
				_ist.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _ist);
			}
			{
				// Clearing and syncing the flag is what makes the grant one-time; an entity
				// without the capability is never cleared.
				final boolean setval = false;
				entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
					capability.starting_items = setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
