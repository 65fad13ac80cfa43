/*
 * Handles drinking from a placed jug: the passed state's block picks the effects, any block other
 * than the water jug also refills food values, and a drink sound plays. After that, the block at
 * x, y, z becomes the empty WOODEN_JUG_BLOCK, carrying over the properties it shares with the old
 * state. The swap reads the current state from the world, not the blockstate argument.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class DrinkPlacedBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		// Beer gives a single effect for 200 ticks at amplifier 0.
		if (blockstate.m_60734_() == TlotdModBlocks.WOODEN_JUG_BEER_BLOCK.get()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0));
		}
		// The four effects, durations and amplifiers here are the same as in
		// DrinkPotionSuperhumanAbilitiesProcedure.
		if (blockstate.m_60734_() == TlotdModBlocks.WOODEN_JUG_POTION_SUPERHUMAN_ABILITIES_BLOCK.get()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 1));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 2));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 200, 2));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 1));
		}
		// Only the water jug skips this step; beer, the potion and any other state all refill.
		if (blockstate.m_60734_() != TlotdModBlocks.WOODEN_JUG_WATER_BLOCK.get()) {
			// The first value rises by 6, capped at 20: 14 becomes 20, and 15 or more is set
			// straight to 20. A non-player reads 0, but the inner checks leave it unchanged.
			if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 14) {
				if (entity instanceof Player _player)
					_player.m_36324_().m_38705_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 6);
			} else {
				if (entity instanceof Player _player)
					_player.m_36324_().m_38705_(20);
			}
			// This runs after the first value is updated: the second value rises by 3 while it is
			// at least 3 below the new first value, and otherwise equals it. With the first at 20,
			// 10 becomes 13 and 18 becomes 20.
			if ((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) <= (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 3) {
				if (entity instanceof Player _player)
					_player.m_36324_().m_38717_((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) + 3);
			} else {
				if (entity instanceof Player _player)
					_player.m_36324_().m_38717_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0));
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The sound uses the raw x, y, z, not the block centre.
				_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.drink")), SoundSource.PLAYERS, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.drink")), SoundSource.PLAYERS, 1, 1, false);
			}
		}
		// replace with the empty jug, keeping the properties both states share
		BlockPos pos = new BlockPos(x, y, z);
		// The new state starts from the empty jug's default state.
		BlockState newState = TlotdModBlocks.WOODEN_JUG_BLOCK.get().m_49966_();
		BlockState oldState = world.m_8055_(pos);
		// For each property of the old state, the new block is searched for a property with the
		// same m_61708_ name. When one is found, the old value is copied; any exception from
		// m_61124_ is swallowed, so that property keeps its default.
		for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
			Property _property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
			if (_property != null && newState.m_61143_(_property) != null) {
				try {
					newState = newState.m_61124_(_property, (Comparable) entry.getValue());
				} catch (Exception e) {
				}
			}
		}
		// Flag 3 both notifies neighbours and sends the change to clients.
		world.m_7731_(pos, newState, 3);
	}
}
