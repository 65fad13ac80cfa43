/*
 * Carries no slots, only the player, its level and the block position sent with the menu, held in
 * x, y and z.
 */
package garrador.tlotd.world.inventory;

import garrador.tlotd.init.TlotdModMenus;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class DruidryPage3Menu extends AbstractContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	/**
	 * Left at 0 when extraData is null, so such a menu reports (0, 0, 0).
	 */
	public int x, y, z;

	public DruidryPage3Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(TlotdModMenus.DRUIDRY_PAGE_3, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		// the opener writes the block position it was opened at
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
	}

	/**
	 * True for any player; nothing here checks the player against the stored position.
	 */
	@Override
	public boolean m_6875_(Player player) {
		return true;
	}
}
