/*
 * Handles using a wendigo heart. On an entity's first use it stores the wendigo_heart flag and
 * syncs it, shows the heart on the client, plays the wendigo_death sound and spawns particles,
 * applies a long hidden effect, calls m_21153_ with 24 and consumes one item. Later uses by an
 * entity whose flag is already true do nothing, and the item is kept.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.network.TlotdModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class WendigoHeartUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// If the capability is missing, a fresh PlayerVariables is read instead, so its default
		// flag value decides.
		if (!(entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TlotdModVariables.PlayerVariables())).wendigo_heart) {
			{
				boolean _setval = true;
				// The flag is only stored inside ifPresent, so an entity without the capability
				// gets every effect below on each use.
				entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wendigo_heart = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world.m_5776_()) {
				Minecraft minecraft = Minecraft.m_91087_();
				minecraft.f_91063_.m_109113_(new ItemStack(TlotdModItems.WENDIGO_HEART.get()));
			}
			if (world instanceof Level _level) {
				// The server plays the sound with no excluded player; the client plays it locally
				// at the same point, with volume and pitch 1.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x + 0.5, y, z + 0.5), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:wendigo_death")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x + 0.5, y, z + 0.5, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:wendigo_death")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel _serverLevel) {
				// Ten particles are spread 1 block on each axis with speed 1, centred on the
				// block.
				_serverLevel.m_8767_(ParticleTypes.f_123755_, x + 0.5, y, z + 0.5, 10, 1, 1, 1, 1);
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 1000000, 0, (false), (false)));
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21153_(24);
			}
			// One item is taken from the used stack, after all effects have run.
			itemstack.m_41774_(1);
		}
	}
}
