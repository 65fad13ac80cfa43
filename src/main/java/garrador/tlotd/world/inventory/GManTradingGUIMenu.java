/*
 * Builds a 16-slot trading container owned by the menu and never by a block entity, plus the
 * player's inventory. Each of four rows pairs an input at x 8, a take-only payout at x 26, a
 * display item at x 134 and a display price at x 152. When a player opens it, the static onOpen
 * listener hands that player to GManTradingProcedure, and on close m_6877_ returns input and
 * payout stacks while skipping the display stacks.
 */
package garrador.tlotd.world.inventory;

import garrador.tlotd.init.TlotdModMenus;
import garrador.tlotd.procedures.GManTradingProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Four trades, one a row: input 0, 13, 14, 15; payout 1, 4, 5, 6 (take only); the shown item 2,
 * 10, 11, 12 and its price 3, 7, 8, 9 (display only, filled by GManTradingProcedure when the menu
 * opens).
 */
@Mod.EventBusSubscriber
public class GManTradingGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Final and always the menu's own 16-slot handler; no capability lookup replaces it.
	 */
	private final IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public GManTradingGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(TlotdModMenus.G_MAN_TRADING_GUI, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		this.internal = new ItemStackHandler(16);
		// the opener writes the block position it was opened at
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// Slots are created in index order, not row order; row two (y 26), for example, is input
		// 13, payout 4, item 10 and price 7.
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, 8, 8)));
		takeOnly(1, 26, 8);
		display(2, 134, 8);
		display(3, 152, 8);
		takeOnly(4, 26, 26);
		takeOnly(5, 26, 44);
		takeOnly(6, 26, 62);
		display(7, 152, 26);
		display(8, 152, 44);
		display(9, 152, 62);
		display(10, 134, 26);
		display(11, 134, 44);
		display(12, 134, 62);
		this.customSlots.put(13, this.m_38897_(new SlotItemHandler(internal, 13, 8, 26)));
		this.customSlots.put(14, this.m_38897_(new SlotItemHandler(internal, 14, 8, 44)));
		this.customSlots.put(15, this.m_38897_(new SlotItemHandler(internal, 15, 8, 62)));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	/**
	 * Overrides only m_5857_, so the slot refuses incoming stacks but keeps the base behaviour of
	 * m_8010_.
	 */
	private void takeOnly(int slot, int x, int y) {
		this.customSlots.put(slot, this.m_38897_(new SlotItemHandler(internal, slot, x, y) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		}));
	}

	/**
	 * Also answers false from m_8010_ for every player, which is the one difference from takeOnly.
	 */
	private void display(int slot, int x, int y) {
		this.customSlots.put(slot, this.m_38897_(new SlotItemHandler(internal, slot, x, y) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}

			@Override
			public boolean m_8010_(Player player) {
				return false;
			}
		}));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// the slots are the menu's own: their items go back to the player when it closes
		if (playerIn instanceof ServerPlayer) {
			// The handler always reports 16 indices, so j runs 0 to 15 and eight are handed out:
			// 0, 1, 4, 5, 6, 13, 14 and 15.
			for (int j = 0; j < internal.getSlots(); ++j) {
				// the display slots stay with the menu
				if (j == 2 || j == 3 || j == 7 || j == 8 || j == 9 || j == 10 || j == 11 || j == 12)
					continue;
				// The skipped indices must match the display(...) calls; moving an index between
				// display and takeOnly means changing both places, or a price stack would be given
				// to the player.
				ItemHandlerHelper.giveItemToPlayer(playerIn, internal.extractItem(j, internal.getStackInSlot(j).m_41613_(), false));
			}
		}
	}

	/**
	 * Live map keyed 0 to 15 by handler index.
	 */
	public Map<Integer, Slot> get() {
		return customSlots;
	}

	/**
	 * Registered through the class's EventBusSubscriber annotation; it fires on container opens of
	 * any kind and filters to this menu, and the procedure receives only the player, not the menu.
	 */
	@SubscribeEvent
	public static void onOpen(PlayerContainerEvent.Open event) {
		if (event.getContainer() instanceof GManTradingGUIMenu)
			GManTradingProcedure.execute(event.getPlayer());
	}
}
