/*
 * Turns a container block into a mimic mob when called for the position just above it. The block
 * at y - 1 decides which of three mimic entity types appears. In each matching case the block at
 * (x, y, z) is overwritten, the block below is destroyed, and on a server level a freshly
 * initialised mob is spawned where the container stood. If the block below matches none of the
 * three tested blocks, nothing changes. The three branches differ only in the block tested and the
 * entity built.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.entity.ChristmasMimicEntity;
import garrador.tlotd.entity.EnderMimicEntity;
import garrador.tlotd.entity.MimicEntity;
import garrador.tlotd.init.TlotdModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class MimicReplaceChestProcedure
{

	public static void execute(LevelAccessor world, double x, double y, double z)
	{
		if (world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_50087_
				|| world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_50325_)
		{
			// Flag 3 both notifies neighbouring blocks and sends the change to clients.
			world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			// Passing false destroys the container without dropping the block as an item.
			world.m_46961_(new BlockPos(x, y - 1, z), false);
			// The block changes above run on any level accessor, but the mob is created only on a
			// server level, so a client-side call edits blocks without spawning anything.
			if (world instanceof ServerLevel _level)
			{
				Entity entityToSpawn = new MimicEntity(TlotdModEntities.MIMIC.get(), _level);
				// Adding 0.5 to x and z centres the mob in the block column, and y - 1 puts its
				// feet where the container was. Yaw is a random angle from 0 to 360 degrees and
				// pitch is 0.
				entityToSpawn.m_7678_(x + 0.5, y - 1, z + 0.5, world.m_5822_().nextFloat() * 360F, 0F);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
		} else if (world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_50265_)
		{
			world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			world.m_46961_(new BlockPos(x, y - 1, z), false);
			if (world instanceof ServerLevel _level)
			{
				Entity entityToSpawn = new EnderMimicEntity(TlotdModEntities.ENDER_MIMIC.get(), _level);
				entityToSpawn.m_7678_(x + 0.5, y - 1, z + 0.5, world.m_5822_().nextFloat() * 360F, 0F);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
		} else if (world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_50181_)
		{
			world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			world.m_46961_(new BlockPos(x, y - 1, z), false);
			if (world instanceof ServerLevel _level)
			{
				Entity entityToSpawn = new ChristmasMimicEntity(TlotdModEntities.CHRISTMAS_MIMIC.get(), _level);
				entityToSpawn.m_7678_(x + 0.5, y - 1, z + 0.5, world.m_5822_().nextFloat() * 360F, 0F);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
		}
	}
}
