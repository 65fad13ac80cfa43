/*
 * A Monster subclass with Mob's default attributes; either constructor yields a mob of the CULTIST
 * registry type.
 */
package garrador.tlotd.entity;

import garrador.tlotd.init.TlotdModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class CultistEntity extends Monster {
	public CultistEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn packet is ignored apart from choosing this constructor.
		this(TlotdModEntities.CULTIST.get(), world);
	}

	public CultistEntity(EntityType<CultistEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
