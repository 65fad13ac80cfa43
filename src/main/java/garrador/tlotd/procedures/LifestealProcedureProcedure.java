/*
 * On each living-attack event, an attacker whose main-hand item has the lifesteal enchantment and
 * whose health is below two thirds of its maximum regains health equal to the enchantment level,
 * and that item takes two points of wear.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModEnchantments;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LifestealProcedureProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacker is the damage source's entity, which may be null, for instance for
			// damage with no causing entity; execute then returns.
			execute(event, event.getSource().m_7639_());
		}
	}

	public static void execute(Entity sourceentity) {
		execute(null, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (EnchantmentHelper.m_44843_((TlotdModEnchantments.LIFESTEAL.get()), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
			// Example: max health 20 gives a float threshold of 20 / 3 * 2 ≈ 13.33. At health 10
			// with enchantment level 2 the attacker goes to 12, while at health 14 nothing
			// happens.
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 3 * 2) {
				{
					Entity _ent = sourceentity;
					if (_ent instanceof LivingEntity _entity)
						_entity.m_21153_(((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
								+ EnchantmentHelper.m_44843_((TlotdModEnchantments.LIFESTEAL.get()), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))));
				}
				{
					ItemStack _ist = sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
					// hurt reports true when this wear breaks the item. The stack is then shrunk
					// by one and its damage reset to 0.
					if (_ist.m_41629_(2, new Random(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
			}
		}
	}
}
