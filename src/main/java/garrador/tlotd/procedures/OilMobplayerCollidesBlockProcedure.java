/*
 * Applies status effects to a living entity touching oil. One effect is given on every call, and a
 * second one is added when the fluid one block above the entity's feet belongs to the oil block.
 * Both last 30 ticks at amplifier 2, are not ambient, and show no particles.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class OilMobplayerCollidesBlockProcedure
{

	public static void execute(LevelAccessor world, Entity entity)
	{
		if (entity == null)
			return;
		// 30 ticks is 1.5 seconds at the normal 20 ticks per second, so the effect holds only
		// while contact keeps triggering this call.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 2, false, false));
		// extra effect when the head is inside oil as well
		if (world.m_6425_(new BlockPos(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_())).m_76188_().m_60734_() == TlotdModBlocks.OIL.get()
				&& entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 30, 2, false, false));
	}
}
