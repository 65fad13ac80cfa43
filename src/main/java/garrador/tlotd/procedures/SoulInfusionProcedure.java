/*
 * Uses an item on a block position to cause one of three changes, tried in order, with only the
 * first match applied. In tlotd:ancient_lands, a built altar summons a lightning bolt and a
 * Herobrine. The altar is a 3x3 floor of f_50074_ one layer down, ANCIENT_NETHERRACK at the centre
 * with f_50174_ on its four sides, and f_50083_ above. Failing that, one of four base blocks with
 * f_50016_ above gets a MIMIC_SPAWN on top. Failing that, f_50751_ becomes a WHISPROOT_SAPLING.
 * Each branch that matches then takes one matching item from a player, gives back one
 * Items.f_42590_ and plays the respawn-anchor set_spawn sound.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.entity.HerobrineEntity;
import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModEntities;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class SoulInfusionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity ends the call before any block is read, so no branch runs at all.
		if (entity == null)
			return;
		// The dimension test and all fifteen block tests must hold, and the && chain stops at the
		// first mismatch. The floor spans offsets -1 to +1 on x and z at y - 1, so its centre lies
		// right under the netherrack at (x, y, z).
		if ((world instanceof Level _lvl23 ? _lvl23.m_46472_() : Level.f_46428_) == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:ancient_lands"))
				&& (world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == Blocks.f_50083_
						&& ((world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.ANCIENT_NETHERRACK.get()
								&& (world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == Blocks.f_50174_
										&& (world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == Blocks.f_50174_
												&& (world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == Blocks.f_50174_
														&& world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == Blocks.f_50174_))))
								&& (world.m_8055_(new BlockPos(x - 1, y - 1, z - 1)).m_60734_() == Blocks.f_50074_
										&& (world.m_8055_(new BlockPos(x, y - 1, z - 1)).m_60734_() == Blocks.f_50074_
												&& (world.m_8055_(new BlockPos(x + 1, y - 1, z - 1)).m_60734_() == Blocks.f_50074_
														&& (world.m_8055_(new BlockPos(x - 1, y - 1, z)).m_60734_() == Blocks.f_50074_
																&& (world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_50074_
																		&& (world.m_8055_(new BlockPos(x + 1, y - 1, z)).m_60734_() == Blocks.f_50074_
																				&& (world.m_8055_(new BlockPos(x - 1, y - 1, z + 1)).m_60734_() == Blocks.f_50074_
																						&& (world.m_8055_(new BlockPos(x, y - 1, z + 1))
																								.m_60734_() == Blocks.f_50074_
																								&& world.m_8055_(new BlockPos(x + 1, y - 1, z + 1))
																										.m_60734_() == Blocks.f_50074_))))))))))) {
			// Entities are created only on a ServerLevel. Otherwise both spawns are skipped, while
			// the item and sound steps below still run.
			if (world instanceof ServerLevel _level) {
				LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
				entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x, y + 1, z)));
				entityToSpawn.m_20874_(false);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = new HerobrineEntity(TlotdModEntities.HEROBRINE.get(), _level);
				// Herobrine is put at the centre of the block above the netherrack, (x + 0.5, y +
				// 1, z + 0.5). The two angle arguments, m_5618_, m_5616_ and m_20334_ are all
				// given zero.
				entityToSpawn.m_7678_((x + 0.5), (y + 1), (z + 0.5), 0, 0);
				entityToSpawn.m_5618_(0);
				entityToSpawn.m_5616_(0);
				entityToSpawn.m_20334_(0, 0, 0);
				// m_6518_ runs only for a Mob, with MOB_SUMMONED, what m_6436_ returns for the
				// entity's own position, and no extra data.
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			// The predicate compares only m_41720_ of each inventory stack with that of itemstack,
			// and the limit argument is 1.
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			// This reaches the client-only Minecraft singleton, so it runs only when m_5776_ is
			// true.
			if (world.m_5776_())
				Minecraft.m_91087_().f_91063_.m_109113_(itemstack);
			if (entity instanceof Player _player) {
				// giveItemToPlayer puts the one-item stack into the inventory, or drops it at the
				// player if it does not fit.
				ItemStack _setstack = new ItemStack(Items.f_42590_);
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The sound goes through m_5594_ or m_7785_ depending on m_5776_, both at volume 1 and
			// pitch 1, centred on the given position.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.set_spawn")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.set_spawn")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		} else if (world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == Blocks.f_50016_
				&& (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50087_
						|| (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50325_
								|| (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50265_
										|| world.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50181_)))) {
			// The new block goes one above the given position and leaves the base block in place;
			// it uses flag 3, as the sapling placement does.
			world.m_7731_(new BlockPos(x, y + 1, z), TlotdModBlocks.MIMIC_SPAWN.get().m_49966_(), 3);
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			if (world.m_5776_())
				Minecraft.m_91087_().f_91063_.m_109113_(itemstack);
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42590_);
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.set_spawn")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.set_spawn")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50751_) {
			world.m_7731_(new BlockPos(x, y, z), TlotdModBlocks.WHISPROOT_SAPLING.get().m_49966_(), 3);
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			if (world.m_5776_())
				Minecraft.m_91087_().f_91063_.m_109113_(itemstack);
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42590_);
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.set_spawn")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.set_spawn")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
