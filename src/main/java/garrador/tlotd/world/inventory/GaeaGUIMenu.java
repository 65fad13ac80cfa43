/*
 * Builds a four-slot trading menu whose slots live in its own ItemStackHandler, not in a block,
 * followed by the player's 27 main-inventory slots and 9 hotbar slots. When any container opens,
 * onOpen checks for this menu type and runs GaeaTradingProcedure for that player. On close,
 * m_6877_ hands back only slots 2 and 3, so whatever sits in the two rate slots is never returned
 * to the player.
 */
package garrador.tlotd.world.inventory;

import garrador.tlotd.init.TlotdModMenus;
import garrador.tlotd.procedures.GaeaTradingProcedure;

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
 * Slots 0 and 1 show the rate (filled by GaeaTradingProcedure when the menu opens), slot 2 takes
 * the jade, slot 3 receives the antlers.
 */
@Mod.EventBusSubscriber
public class GaeaGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so one map is shared by every GaeaGUIMenu instance in the process, whichever player
	 * opened it.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final IItemHandler internal;
	/**
	 * Keyed by handler index 0 to 3; get() hands this same map out.
	 */
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public GaeaGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(TlotdModMenus.GAEA_GUI, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		// The handler is created here and never replaced, so the block position read below only
		// sets x, y, z and has no say in which items the slots hold.
		this.internal = new ItemStackHandler(4);
		// the opener writes the block position it was opened at
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// Slots 0 and 1 override both m_5857_ and m_8010_ to return false for any stack or player;
		// slot 3 overrides only m_5857_, and slot 2 keeps the SlotItemHandler defaults.
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, 30, 20) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}

			@Override
			public boolean m_8010_(Player player) {
				return false;
			}
		}));
		this.customSlots.put(1, this.m_38897_(new SlotItemHandler(internal, 1, 74, 20) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}

			@Override
			public boolean m_8010_(Player player) {
				return false;
			}
		}));
		this.customSlots.put(2, this.m_38897_(new SlotItemHandler(internal, 2, 30, 50)));
		this.customSlots.put(3, this.m_38897_(new SlotItemHandler(internal, 3, 74, 50) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		}));
		// Row si, column sj maps to inventory index sj + (si + 1) * 9, covering 9 to 35; for
		// example si = 2, sj = 8 gives index 35 at x 152, y 120. The hotbar loop below covers
		// indices 0 to 8 at y 142.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	/**
	 * Answers true for every player; the stored x, y, z play no part.
	 */
	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	/**
	 * The ServerPlayer check keeps the hand-back on the server's copy of the menu, so the client's
	 * copy gives nothing.
	 */
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// the slots are the menu's own: their items go back to the player when it closes
		if (playerIn instanceof ServerPlayer) {
			for (int j = 0; j < internal.getSlots(); ++j) {
				// the display slots stay with the menu
				if (j == 0 || j == 1)
					continue;
				// Extracts the slot's full count, so a stack of 5 comes out as 5; the false
				// argument makes the extraction real rather than simulated.
				ItemHandlerHelper.giveItemToPlayer(playerIn, internal.extractItem(j, internal.getStackInSlot(j).m_41613_(), false));
			}
		}
	}

	/**
	 * Returns the live customSlots map itself, not a copy.
	 */
	public Map<Integer, Slot> get() {
		return customSlots;
	}

	@SubscribeEvent
	public static void onOpen(PlayerContainerEvent.Open event) {
		if (event.getContainer() instanceof GaeaGUIMenu)
			GaeaTradingProcedure.execute(event.getPlayer());
	}
}
