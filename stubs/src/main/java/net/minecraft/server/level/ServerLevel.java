// Stand-in for net.minecraft.server.level.ServerLevel (Minecraft 1.18.2), not the real class.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor, WorldGenLevel {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Map<String, CompoundTag> savedFiles) {
		super(dimension, false);
		this.server = server;
		this.dataStorage = new DimensionDataStorage(savedFiles == null ? new HashMap<>() : savedFiles);
	}

	@Override
	public MinecraftServer m_142572_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public StructureManager m_8875_() {
		return server.m_129909_();
	}

	/**
	 * Sends nothing and returns the count asked for; the real method returns how many players it
	 * reached.
	 */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return count;
	}

	/** Ticks the level, then runs the block ticks that are due, in the order they were scheduled. */
	@Override
	public void tick() {
		super.tick();
		for (ScheduledTick t : new ArrayList<>(scheduledTicks))
			if (t.due() <= gameTime) {
				scheduledTicks.remove(t);
				BlockState state = m_8055_(t.pos());
				if (state.m_60734_() == t.block())
					state.m_60734_().m_7458_(state, this, t.pos(), f_46441_);
			}
		randomTicks();
		entitiesInsideBlocks();
	}

	/** Each randomly ticking block gets a random tick with chance randomTickSpeed/4096. */
	private void randomTicks() {
		int speed = m_46469_().m_46170_(GameRules.f_46143_).m_46288_();
		for (BlockPos pos : new ArrayList<>(blocks.keySet())) {
			BlockState state = m_8055_(pos);
			if (state.m_60823_() && f_46441_.nextInt(4096) < speed)
				state.m_60734_().m_7455_(state, this, pos, f_46441_);
		}
	}

	/** Each entity touches the block at its feet (entities have no box in the stand-in). */
	private void entitiesInsideBlocks() {
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.m_146910_()) {
				BlockPos pos = entity.m_20183_();
				BlockState state = m_8055_(pos);
				state.m_60734_().m_7892_(state, this, pos, entity);
			}
	}
}
