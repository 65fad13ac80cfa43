// Stand-in for net.minecraft.server.level.ServerLevel (Minecraft 1.18.2), not the real class.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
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

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return count;
	}

	/** After the entities: the block ticks now due, random ticks (each randomly ticking block with chance randomTickSpeed/4096), then each entity touches the block at its feet. */
	@Override
	public void tick() {
		super.tick();
		java.util.List<BlockTick> due = new java.util.ArrayList<>();
		blockTicks.removeIf(t -> t.due() <= gameTime && due.add(t));
		for (BlockTick t : due) {
			net.minecraft.world.level.block.state.BlockState state = m_8055_(t.pos());
			if (state.m_60713_(t.block()))
				t.block().m_7458_(state, this, t.pos(), f_46441_);
		}
		int speed = m_46469_().m_46170_(net.minecraft.world.level.GameRules.f_46143_).m_46288_();
		for (net.minecraft.core.BlockPos pos : new java.util.ArrayList<>(blocks.keySet())) {
			net.minecraft.world.level.block.state.BlockState state = m_8055_(pos);
			if (state.m_60823_() && f_46441_.nextInt(4096) < speed)
				state.m_60734_().m_7455_(state, this, pos, f_46441_);
		}
		for (net.minecraft.world.entity.Entity entity : new java.util.ArrayList<>(entities))
			if (!entity.m_146910_()) {
				net.minecraft.core.BlockPos pos = entity.m_20183_();
				net.minecraft.world.level.block.state.BlockState state = m_8055_(pos);
				state.m_60734_().m_7892_(state, this, pos, entity);
			}
	}
}
