package garrador.tlotd.entity;

import garrador.tlotd.init.TlotdModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class GaeaEntity extends Monster {
	public GaeaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TlotdModEntities.GAEA.get(), world);
	}

	public GaeaEntity(EntityType<GaeaEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
