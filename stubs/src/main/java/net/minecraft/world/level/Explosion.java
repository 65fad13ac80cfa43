// Stand-in for net.minecraft.world.level.Explosion (Minecraft 1.18.2), not the real class: a blast of a
// radius at a point. A block goes when its resistance is overcome at its distance ((resistance + 0.3) * 0.3
// below radius - distance); with DESTROY it drops its items with chance 1/radius, with BREAK always.
// Entities are not hurt in the stand-in.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class Explosion {
	private final Level level;
	private final Entity source;
	private final double x;
	private final double y;
	private final double z;
	private final float radius;
	private final BlockInteraction blockInteraction;
	private final List<BlockPos> toBlow = new ArrayList<>();

	public Explosion(Level level, Entity source, double x, double y, double z, float radius, BlockInteraction blockInteraction) {
		this.level = level;
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
		this.blockInteraction = blockInteraction;
	}

	public void m_46061_() {
		int r = (int) Math.ceil(radius);
		BlockPos centre = new BlockPos(x, y, z);
		for (int dx = -r; dx <= r; dx++)
			for (int dy = -r; dy <= r; dy++)
				for (int dz = -r; dz <= r; dz++) {
					BlockPos pos = centre.m_142082_(dx, dy, dz);
					BlockState state = level.m_8055_(pos);
					if (state.m_60795_())
						continue;
					double distance = Math.sqrt(Math.pow(pos.m_123341_() + 0.5 - x, 2) + Math.pow(pos.m_123342_() + 0.5 - y, 2) + Math.pow(pos.m_123343_() + 0.5 - z, 2));
					if ((state.m_60734_().m_7325_() + 0.3F) * 0.3F < radius - distance)
						toBlow.add(pos);
				}
	}

	public void m_46075_(boolean spawnParticles) {
		if (blockInteraction == BlockInteraction.NONE)
			return;
		for (BlockPos pos : toBlow) {
			BlockState state = level.m_8055_(pos);
			if (blockInteraction == BlockInteraction.BREAK || level.f_46441_.nextFloat() < 1.0F / radius)
				Block.m_49950_(state, level, pos);
			level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		}
	}

	public Entity getExploder() {
		return source;
	}

	public Vec3 getPosition() {
		return new Vec3(x, y, z);
	}

	/** Stand-in only: the blast radius and its block interaction, for checks. */
	public float radius() {
		return radius;
	}

	public BlockInteraction blockInteraction() {
		return blockInteraction;
	}

	public enum BlockInteraction {
		NONE, BREAK, DESTROY
	}
}
