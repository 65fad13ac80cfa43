/*
 * Extends PathfinderMob rather than Monster, so it keeps pathfinding but none of Monster's
 * behaviour; built as T_REX with Mob's default attributes.
 */
package garrador.tlotd.entity;

import garrador.tlotd.init.TlotdModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class TRexEntity extends PathfinderMob {
	public TRexEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Ignores the packet and uses the T_REX type with the given world.
		this(TlotdModEntities.T_REX.get(), world);
	}

	public TRexEntity(EntityType<TRexEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
