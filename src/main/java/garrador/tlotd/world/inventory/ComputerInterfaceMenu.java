/*
 * Builds the computer interface container: three item slots over the item capability of the block
 * entity at the sent position, or over a menu-owned three-slot handler, with the player's
 * inventory laid out further right and lower than in the other menus. The handler is chosen before
 * the slots are created so all three share it. m_6877_ returns the contents to the player only
 * when the handler is the menu's own.
 */
package garrador.tlotd.world.inventory;

import garrador.tlotd.init.TlotdModMenus;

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
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Slot 0 holds the item to send, slot 1 the item received from a data cable, slot 2 the flash
 * drive.
 */
public class ComputerInterfaceMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Becomes the block entity's handler when the capability is present; otherwise stays the
	 * three-slot handler.
	 */
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * Set only by the capability lambda; stays false with a null buffer or no block entity.
	 */
	private boolean bound = false;

	public ComputerInterfaceMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(TlotdModMenus.COMPUTER_INTERFACE, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		this.internal = new ItemStackHandler(3);
		BlockPos pos = null;
		// the opener writes the block position it was opened at
		if (extraData != null) {
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// a block menu works on the block entity's own slots; without one the slots are the menu's
		if (pos != null) {
			BlockEntity ent = this.world.m_7702_(pos);
			if (ent != null) {
				// ifPresent runs the lambda right away, so the slot lines below wrap the swapped
				// handler.
				ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
					this.internal = capability;
					this.bound = true;
				});
			}
		}
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, 145, 92)));
		// m_5857_ answers false for any stack, so slot 1 refuses everything offered through it;
		// slots 0 and 2 accept any stack.
		this.customSlots.put(1, this.m_38897_(new SlotItemHandler(internal, 1, 262, 70) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		}));
		this.customSlots.put(2, this.m_38897_(new SlotItemHandler(internal, 2, 8, 126)));
		// Player rows start at x 130, y 110; index is sj + (si + 1) * 9, so si=2, sj=8 gives index
		// 35 at (274, 146).
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 130 + sj * 18, 110 + si * 18));
		// Hotbar indices 0 to 8 at y 168, from x 130 to 274.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 130 + si * 18, 168));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// slots not backed by a block entity give their items back when the menu closes
		if (!bound && playerIn instanceof ServerPlayer) {
			// Bound false means internal is the ItemStackHandler(3), so j runs 0 to 2; each stack
			// is extracted in full with simulate off before it is given.
			for (int j = 0; j < internal.getSlots(); ++j)
				ItemHandlerHelper.giveItemToPlayer(playerIn, internal.extractItem(j, internal.getStackInSlot(j).m_41613_(), false));
		}
	}

	/**
	 * Live map keyed 0 to 2 by handler index.
	 */
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
