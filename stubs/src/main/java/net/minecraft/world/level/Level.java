// Stand-in for net.minecraft.world.level.Level (Minecraft 1.18.2), not the real class: block states
// in a map (air where nothing is set), block entities, entities, time and the sounds played.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("the_end"));
	public final Random f_46441_ = new Random();
	protected final ResourceKey<Level> dimension;
	private final boolean clientSide;
	protected final List<Entity> entities = new ArrayList<>();
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	/** Stand-in only: the ids of the sounds played here, in order, for checks. */
	public final List<ResourceLocation> playedSounds = new ArrayList<>();
	protected long gameTime;
	protected long dayTime;

	protected Level(ResourceKey<Level> dimension, boolean clientSide) {
		this.dimension = dimension;
		this.clientSide = clientSide;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public void m_104752_(long time) {
		dayTime = time;
	}

	public boolean m_46461_() {
		// Day is read from the time alone, unlike Minecraft, which uses the sky darkening that
		// rain and fixed-time dimensions change.
		long t = dayTime % 24000;
		return t < 13000 || t >= 23000;
	}

	public GameRules m_46469_() {
		return m_142572_() != null ? m_142572_().m_129900_() : new GameRules();
	}

	@Override
	public Random m_5822_() {
		return f_46441_;
	}

	public List<Entity> entities() {
		return entities;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)))
			return false;
		entity.f_19853_ = this;
		if (!entities.contains(entity))
			entities.add(entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public Entity m_6815_(int id) {
		for (Entity e : entities)
			if (e.m_142049_() == id)
				return e;
		return null;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> result = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && !e.m_146910_() && box.m_82393_(e.m_20185_(), e.m_20186_(), e.m_20189_()) && filter.test(type.cast(e)))
				result.add(type.cast(e));
		return result;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state == null ? Blocks.f_50016_.m_49966_() : state;
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void m_151523_(BlockEntity blockEntity) {
		blockEntity.m_6339_();
		blockEntities.put(blockEntity.m_58899_(), blockEntity);
		blockEntity.onLoad();
	}

	public void m_46747_(BlockPos pos) {
		BlockEntity removed = blockEntities.remove(pos);
		if (removed != null)
			removed.m_7651_();
	}

	/** Flag 1 updates the neighbours, 2 sends the change to clients, 16 skips the neighbours' shape updates. */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		pos = pos.m_7949_();
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		Block block = state.m_60734_();
		old.m_60734_().m_6810_(old, this, pos, state, false);
		if (block instanceof EntityBlock entityBlock && !(blockEntities.containsKey(pos) && old.m_60734_() == block)) {
			BlockEntity be = entityBlock.m_142194_(pos, state);
			if (be != null)
				m_151523_(be);
		}
		if (!clientSide)
			block.m_6807_(state, this, pos, old, false);
		if ((flags & 1) != 0)
			for (Direction d : Direction.values()) {
				BlockPos n = pos.m_142300_(d);
				BlockState ns = m_8055_(n);
				ns.m_60734_().m_6861_(ns, this, n, block, pos, false);
			}
		if ((flags & 16) == 0)
			for (Direction d : Direction.values()) {
				BlockPos n = pos.m_142300_(d);
				BlockState ns = m_8055_(n);
				BlockState updated = ns.m_60728_(d.m_122424_(), m_8055_(pos), this, n, pos);
				if (updated != ns) {
					// No 512-step recursion budget here, unlike Minecraft; a neighbour turned to
					// air is always destroyed with drops, even under flag 32.
					if (updated.m_60795_())
						m_46961_(n, true);
					else
						m_7731_(n, updated, flags & ~1);
				}
			}
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	public boolean m_7471_(BlockPos pos, boolean moving) {
		// Always air, ignoring moving; Minecraft leaves the block's fluid behind and adds flag 64
		// when moving.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	@Override
	public boolean m_7740_(BlockPos pos, boolean drop, Entity entity, int recursionLeft) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		if (drop)
			Block.m_49950_(state, this, pos);
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	/** True when every block at or above the position lets sky light through (m_7420_). */
	@Override
	public boolean m_45527_(BlockPos pos) {
		for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
			BlockPos p = e.getKey();
			BlockState state = e.getValue();
			if (p.m_123341_() == pos.m_123341_() && p.m_123343_() == pos.m_123343_() && p.m_123342_() >= pos.m_123342_() && !state.m_60795_()
					&& !state.m_60734_().m_7420_(state, this, p))
				return false;
		}
		return true;
	}

	/** Sky light only: 15 under the open sky by day, 4 by night, 0 under a roof. */
	@Override
	public int m_46803_(BlockPos pos) {
		// Block light is not counted, unlike Minecraft, which takes the larger of it and the
		// darkened sky light.
		return m_45527_(pos) ? (m_46461_() ? 15 : 4) : 0;
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playedSounds.add(sound == null ? null : sound.m_11660_());
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		playedSounds.add(sound == null ? null : sound.m_11660_());
	}

	public void tick() {
		gameTime++;
		dayTime++;
		for (Entity e : new ArrayList<>(entities)) {
			if (e.m_146910_())
				entities.remove(e);
			else
				e.m_8119_();
		}
	}

	/** Stand-in only: the explosions set off here, in order, for checks. */
	public final List<Explosion> explosions = new ArrayList<>();

	/** Fluids do not flow in the stand-in, so a fluid tick has nothing to run. */
	@Override
	public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
	}

	public Explosion m_46511_(Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction interaction) {
		// Forge's ExplosionEvent.Start is not posted here, so nothing can cancel the blast.
		Explosion explosion = new Explosion(this, source, x, y, z, radius, interaction);
		explosion.m_46061_();
		explosion.m_46075_(true);
		explosions.add(explosion);
		return explosion;
	}

	/** Stand-in only: block ticks waiting for their game time (the server level runs them). */
	protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();

	protected record ScheduledTick(BlockPos pos, Block block, long due) {
	}

	/** scheduleTick: the block's tick runs after the delay if the block is still there. */
	public void m_186460_(BlockPos pos, Block block, int delay) {
		// A tick already waiting for the same position and block is added again, where Minecraft
		// ignores the duplicate.
		scheduledTicks.add(new ScheduledTick(pos.m_7949_(), block, gameTime + delay));
	}
}
