/*
 * Hostile mob that runs WendigoIsHurtProcedure on itself after every hurt call and overrides one
 * attribute in its builder with a base value of 30.
 */
package garrador.tlotd.entity;

import garrador.tlotd.init.TlotdModEntities;
import garrador.tlotd.procedures.WendigoIsHurtProcedure;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class WendigoEntity extends Monster {
	public WendigoEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TlotdModEntities.WENDIGO.get(), world);
	}

	public WendigoEntity(EntityType<WendigoEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// After the damage, so that the hit which brings it to a third of its health enrages it.
		boolean hurt = super.m_6469_(source, amount);
		// Runs even when super returned false, such as for an invulnerable mob, so the procedure
		// sees every attempt and not only hits that landed.
		WendigoIsHurtProcedure.execute(this);
		// The caller gets super's answer unchanged, whatever the procedure did.
		return hurt;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// 30 as in WendigoIsHurtProcedure's example (10 of 30).
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 30);
	}
}
