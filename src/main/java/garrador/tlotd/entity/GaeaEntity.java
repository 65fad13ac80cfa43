/*
 * Hostile mob with Mob's default attributes whose only added behaviour is on player interaction,
 * where it gives OpenMenuProcedure the mob's coordinates, the interacting player, the
 * TlotdModMenus.GAEA_GUI entry and the string GaeaGUI.
 */
package garrador.tlotd.entity;

import garrador.tlotd.init.TlotdModEntities;
import garrador.tlotd.init.TlotdModMenus;
import garrador.tlotd.procedures.OpenMenuProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class GaeaEntity extends Monster {
	public GaeaEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Builds with the GAEA registry type; the spawn packet's contents are unused.
		this(TlotdModEntities.GAEA.get(), world);
	}

	public GaeaEntity(EntityType<GaeaEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// opened at the Gaea's block position, as the G-Man opens its trading menu
		OpenMenuProcedure.execute(this.m_20185_(), this.m_20186_(), this.m_20189_(), sourceentity, TlotdModMenus.GAEA_GUI, "GaeaGUI");
		// The result comes from the level's client-side flag passed to m_19078_, not from anything
		// OpenMenuProcedure reports, and the hand argument plays no part.
		return InteractionResult.m_19078_(this.f_19853_.m_5776_());
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
