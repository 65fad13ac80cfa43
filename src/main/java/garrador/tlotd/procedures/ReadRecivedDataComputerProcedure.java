/*
 * Moves a received item and its text from a data cable into the computer block at (x, y, z), and
 * shows that text in the open screen. The computer's facing, read through a repeated getDirection
 * helper, selects one of four horizontal branches. Each branch looks for a DATA_CABLE on the side
 * opposite that facing, either directly adjacent or two blocks away behind a relay block. When a
 * cable matches, its slot 0 stack is copied into the computer's slot 1, and then the cable's slot
 * 0 is overwritten. Finally its "sender" and "data" tile-data strings are pushed into the two
 * EditBoxes held in guistate. The world is changed only when a cable matches.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Holds only the static execute entry point and keeps no instance state, so every call reads the
 * world again from scratch.
 */
public class ReadRecivedDataComputerProcedure {
	/**
	 * Runs once per call with the computer's position and the screen's widget map. At most one of
	 * the four facing branches runs, because they form an else-if chain on the same facing value.
	 * A computer whose getDirection result is UP or DOWN matches none of them, and the call does
	 * nothing. Inside a branch the adjacent cable is tried first, and the two-block relay path is
	 * tried only when that fails, so an adjacent, correctly facing cable always wins.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, HashMap guistate) {
		// Without the widget map the call returns before touching any inventory, so no items move
		// and no text is shown.
		if (guistate == null)
			return;
		// Each anonymous getDirection object turns a block state into a Direction. A block with
		// neither a "facing" DirectionProperty nor a direction-typed "axis" property falls through
		// to NORTH, so such a block at (x, y, z) is handled as a north-facing computer. The same
		// helper body is repeated for every direction test below, so a change to how facing is
		// read has to be made in each copy to keep the branches consistent.
		if ((new Object() {
			public Direction getDirection(BlockState _bs) {
				// Looks up the property by name on the block's state definition. A null result, or
				// one that is not a DirectionProperty, moves on to the axis case.
				Property property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (property instanceof DirectionProperty) {
					return _bs.m_61143_((DirectionProperty) property);
				} else {
					// Fallback for blocks that store an axis instead of a facing.
					property = _bs.m_60734_().m_49965_().m_61081_("axis");
					// The axis property is used only when its first possible value is a
					// Direction.Axis. The state's axis is then mapped to the positive direction
					// along it. Example: axis X gives EAST and axis Z gives SOUTH, so through this
					// path an axis block can reach only the EAST or SOUTH branch, never WEST, and
					// NORTH only through the final default.
					return property instanceof EnumProperty _enum && _enum.m_6908_().toArray()[0] instanceof Direction.Axis
							? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_enum), Direction.AxisDirection.POSITIVE)
							: Direction.NORTH;
				}
			}
		}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.NORTH)) {
			// Direct case for a north-facing computer. The block at z + 1, on the side opposite
			// its facing, must be a DATA_CABLE whose own facing is SOUTH, so it points away from
			// the computer. Example: a computer at (10, 64, 5) checks (10, 64, 6).
			if (world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == TlotdModBlocks.DATA_CABLE.get()
					&& (new Object() {
				public Direction getDirection(BlockState _bs) {
					Property property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (property instanceof DirectionProperty) {
						return _bs.m_61143_((DirectionProperty) property);
					} else {
						property = _bs.m_60734_().m_49965_().m_61081_("axis");
						return property instanceof EnumProperty _enum && _enum.m_6908_().toArray()[0] instanceof Direction.Axis
								? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_enum), Direction.AxisDirection.POSITIVE)
								: Direction.NORTH;
					}
				}
			}.getDirection(world.m_8055_(new BlockPos(x, y, z + 1))) == Direction.SOUTH)) {
				{
					// Copy step. If the computer has no block entity, nothing is copied into it,
					// but the separate block below still clears the cable and the text is still
					// shown.
					BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
					if (blockEntity != null) {
						// The computer's slot 1 receives the item, while the item is read from the
						// cable's slot 0.
						final int _slotid = 1;
						// Reads the cable's slot 0 at z + 1 through the item-handler capability.
						// The lambda writes into an AtomicReference because a local captured by a
						// lambda must be effectively final.
						final ItemStack _setstack = new Object() {
							public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int index) {
								// Starts as ItemStack.f_41583_, which is what the caller gets back
								// when the cable has no block entity or exposes no item handler.
								final AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										// Runs only when the capability is present. An absent
										// capability leaves the initial value in place.
										_retval.set(capability.getStackInSlot(index).m_41777_());
									});
								return _retval.get();
							}
						}.getItemStack(world, new BlockPos(x, y, z + 1), 0);
						// The stack's count is set from a second read of the same slot. Example: a
						// cable holding 3 items in slot 0 yields a stack whose count is 3, and the
						// computer's slot 1 is set to that stack.
						_setstack.m_41764_(new Object() {
							public int getAmount(LevelAccessor world, BlockPos pos, int index) {
								// Starts at 0, so a missing block entity or item handler gives an
								// amount of zero.
								final AtomicInteger _retval = new AtomicInteger(0);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(index).m_41613_());
									});
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x, y, z + 1), 0));
						// Only a handler that is an IItemHandlerModifiable is written to, and only
						// when the cable held an item. Any other handler, an empty cable, or no
						// block entity at this position leaves slot 1 as it was.
						blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable itemHandlerModifiable && !_setstack.m_41619_())
								itemHandlerModifiable.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// Clear step for the cable at z + 1. It must come after the copy above,
					// because the copy reads the same slot 0. Swapping the two blocks would hand
					// the computer whatever is left after clearing.
					BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z + 1));
					if (blockEntity != null) {
						// This is the cable slot that was just copied from.
						final int _slotid = 0;
						final ItemStack _setstack = ItemStack.f_41583_;
						_setstack.m_41764_(0);
						// Unlike the copy step, this write has no emptiness check. Any cable whose
						// handler is an IItemHandlerModifiable has slot 0 replaced, even when it
						// was already empty.
						blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
								itemHandlerModifiable.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				// Text is shown only if the screen registered a widget under this exact key and
				// that widget is an EditBox. A missing key or another widget type skips just this
				// field, and the message field below is still filled.
				if ((guistate.get("text:SndrDataOut")) instanceof EditBox _tf9)
					_tf9.m_94144_(new Object() {
						// Reads a string tag from the cable's tile data. With no block entity at
						// that position, the box is set to an empty string rather than left
						// unchanged.
						public String getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getTileData().m_128461_(tag);
							return "";
						}
					}.getValue(world, new BlockPos(x, y, z + 1), "sender"));
				// Same lookup for the message text, read from the "data" tag of the cable at z +
				// 1.
				if ((guistate.get("text:MsgDataOut")) instanceof EditBox _tf16)
					_tf16.m_94144_(new Object() {
						public String getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getTileData().m_128461_(tag);
							return "";
						}
					}.getValue(world, new BlockPos(x, y, z + 1), "data"));
			} else {
				// Relay case, tried only when the direct condition fails. The block at z + 1
				// qualifies in one of two ways: it passes the m_60815_ check on its state, or it
				// is a wall-mounted WIRE_POLE_STRAIGHT lined up along the z axis. In both cases a
				// DATA_CABLE facing SOUTH must sit at z + 2. Example: a computer at (10, 64, 5), a
				// pole at (10, 64, 6) and a south-facing cable at (10, 64, 7) take this path.
				if ((world.m_8055_(new BlockPos(x, y, z + 1)).m_60815_()
						|| (world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == TlotdModBlocks.WIRE_POLE_STRAIGHT.get()
								&& (world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_().m_49965_().m_61081_("face") instanceof EnumProperty _getep
										? world.m_8055_(new BlockPos(x, y, z + 1)).m_61143_(_getep).toString()
										: "").equals("wall")
								&& ((new Object() {
									public Direction getDirection(BlockState _bs) {
										Property property = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (property instanceof DirectionProperty) {
											return _bs.m_61143_((DirectionProperty) property);
										} else {
											property = _bs.m_60734_().m_49965_().m_61081_("axis");
											return property instanceof EnumProperty _enum && _enum.m_6908_().toArray()[0] instanceof Direction.Axis
													? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_enum), Direction.AxisDirection.POSITIVE)
													: Direction.NORTH;
										}
									}
								}.getDirection(world.m_8055_(new BlockPos(x, y, z + 1))) == Direction.NORTH)
										|| (new Object() {
									public Direction getDirection(BlockState _bs) {
										Property property = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (property instanceof DirectionProperty) {
											return _bs.m_61143_((DirectionProperty) property);
										} else {
											property = _bs.m_60734_().m_49965_().m_61081_("axis");
											return property instanceof EnumProperty _enum && _enum.m_6908_().toArray()[0] instanceof Direction.Axis
													? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_enum), Direction.AxisDirection.POSITIVE)
													: Direction.NORTH;
										}
									}
								}.getDirection(world.m_8055_(new BlockPos(x, y, z + 1))) == Direction.SOUTH))))
						&& world.m_8055_(new BlockPos(x, y, z + 2)).m_60734_() == TlotdModBlocks.DATA_CABLE.get()
						&& (new Object() {
					// Checks the block two steps from the computer. The cable there must face
					// SOUTH, just as an adjacent cable would.
					public Direction getDirection(BlockState _bs) {
						Property property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property instanceof DirectionProperty) {
							return _bs.m_61143_((DirectionProperty) property);
						} else {
							property = _bs.m_60734_().m_49965_().m_61081_("axis");
							return property instanceof EnumProperty _enum && _enum.m_6908_().toArray()[0] instanceof Direction.Axis
									? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_enum), Direction.AxisDirection.POSITIVE)
									: Direction.NORTH;
						}
					}
				}.getDirection(world.m_8055_(new BlockPos(x, y, z + 2))) == Direction.SOUTH)) {
					{
						// The relay branch repeats the direct sequence, reading from the cable at
						// z + 2: copy its slot 0 into the computer's slot 1, clear the cable, then
						// show its text. The block at z + 1 is not changed by these steps.
						BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
						if (blockEntity != null) {
							final int _slotid = 1;
							final ItemStack _setstack = new Object() {
								public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int index) {
									final AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
									BlockEntity _ent = world.m_7702_(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(index).m_41777_());
										});
									return _retval.get();
								}
							}.getItemStack(world, new BlockPos(x, y, z + 2), 0);
							// The count comes from a second read of slot 0 at z + 2. Both reads
							// see the same slot because nothing writes to the world between them.
							_setstack.m_41764_(new Object() {
								public int getAmount(LevelAccessor world, BlockPos pos, int index) {
									final AtomicInteger _retval = new AtomicInteger(0);
									BlockEntity _ent = world.m_7702_(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(index).m_41613_());
										});
									return _retval.get();
								}
							}.getAmount(world, new BlockPos(x, y, z + 2), 0));
							// Writes into the computer's slot 1 under the same conditions as in
							// the direct case.
							blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable itemHandlerModifiable && !_setstack.m_41619_())
									itemHandlerModifiable.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						// Clears slot 0 of the relayed cable at z + 2, and only after its item has
						// been copied.
						BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z + 2));
						if (blockEntity != null) {
							final int _slotid = 0;
							final ItemStack _setstack = ItemStack.f_41583_;
							_setstack.m_41764_(0);
							blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
									itemHandlerModifiable.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					// Sender text comes from the cable at z + 2, not from the relay block in
					// between.
					if ((guistate.get("text:SndrDataOut")) instanceof EditBox _tf33)
						_tf33.m_94144_(new Object() {
							public String getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getTileData().m_128461_(tag);
								return "";
							}
						}.getValue(world, new BlockPos(x, y, z + 2), "sender"));
					// Message text comes from the "data" tag of the relayed cable. Each box is
					// filled independently of the other.
					if ((guistate.get("text:MsgDataOut")) instanceof EditBox _tf40)
						_tf40.m_94144_(new Object() {
							public String getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getTileData().m_128461_(tag);
								return "";
							}
						}.getValue(world, new BlockPos(x, y, z + 2), "data"));
				}
			}
		} else if ((new Object() {
			public Direction getDirection(BlockState _bs) {
				Property property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (property instanceof DirectionProperty) {
					return _bs.m_61143_((DirectionProperty) property);
				} else {
					property = _bs.m_60734_().m_49965_().m_61081_("axis");
					return property instanceof EnumProperty _enum && _enum.m_6908_().toArray()[0] instanceof Direction.Axis
							? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_enum), Direction.AxisDirection.POSITIVE)
							: Direction.NORTH;
				}
			}
		}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.SOUTH)) {
			// Example: a computer at (10, 64, 5) facing SOUTH looks at (10, 64, 4) for a
			// north-facing cable.
			if (world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == TlotdModBlocks.DATA_CABLE.get()
					&& (new Object() {
				public Direction getDirection(BlockState _bs) {
					Property property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (property instanceof DirectionProperty) {
						return _bs.m_61143_((DirectionProperty) property);
					} else {
						property = _bs.m_60734_().m_49965_().m_61081_("axis");
						return property instanceof EnumProperty _enum && _enum.m_6908_().toArray()[0] instanceof Direction.Axis
								? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_enum), Direction.AxisDirection.POSITIVE)
								: Direction.NORTH;
					}
				}
			}.getDirection(world.m_8055_(new BlockPos(x, y, z - 1))) == Direction.NORTH)) {
				{
					// Copies slot 0 of the cable at z - 1 into the computer's slot 1, provided the
					// computer has a block entity.
					BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
					if (blockEntity != null) {
						final int _slotid = 1;
						final ItemStack _setstack = new Object() {
							public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int index) {
								final AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(index).m_41777_());
									});
								return _retval.get();
							}
						}.getItemStack(world, new BlockPos(x, y, z - 1), 0);
						// The count set here is the slot count at z - 1, or 0 when that position
						// has no block entity or item handler.
						_setstack.m_41764_(new Object() {
							public int getAmount(LevelAccessor world, BlockPos pos, int index) {
								final AtomicInteger _retval = new AtomicInteger(0);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(index).m_41613_());
									});
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x, y, z - 1), 0));
						blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable itemHandlerModifiable && !_setstack.m_41619_())
								itemHandlerModifiable.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// Clears the cable at z - 1 after the copy, keeping the read-before-clear
					// order.
					BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z - 1));
					if (blockEntity != null) {
						final int _slotid = 0;
						final ItemStack _setstack = ItemStack.f_41583_;
						_setstack.m_41764_(0);
						blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
								itemHandlerModifiable.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				// Fills the sender box from the "sender" tag of the cable at z - 1.
				if ((guistate.get("text:SndrDataOut")) instanceof EditBox _tf50)
					_tf50.m_94144_(new Object() {
						public String getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getTileData().m_128461_(tag);
							return "";
						}
					}.getValue(world, new BlockPos(x, y, z - 1), "sender"));
				// Fills the message box from the "data" tag of the cable at z - 1.
				if ((guistate.get("text:MsgDataOut")) instanceof EditBox _tf57)
					_tf57.m_94144_(new Object() {
						public String getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getTileData().m_128461_(tag);
							return "";
						}
					}.getValue(world, new BlockPos(x, y, z - 1), "data"));
			} else {
				// Relay test for a south-facing computer. The block at z - 1 qualifies in the same
				// two ways as in the north branch, with the pole still required to face NORTH or
				// SOUTH. The cable at z - 2 must face NORTH.
				if ((world.m_8055_(new BlockPos(x, y, z - 1)).m_60815_()
						|| (world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == TlotdModBlocks.WIRE_POLE_STRAIGHT.get()
								&& (world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_().m_49965_().m_61081_("face") instanceof EnumProperty _getep
										? world.m_8055_(new BlockPos(x, y, z - 1)).m_61143_(_getep).toString()
										: "").equals("wall")
								&& ((new Object() {
									// Pole orientation check at z - 1. Both z-axis directions are
									// accepted, so a pole placed either way along the line relays.
									public Direction getDirection(BlockState _bs) {
										Property property = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (property instanceof DirectionProperty) {
											return _bs.m_61143_((DirectionProperty) property);
										} else {
											property = _bs.m_60734_().m_49965_().m_61081_("axis");
											return property instanceof EnumProperty _enum && _enum.m_6908_().toArray()[0] instanceof Direction.Axis
													? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_enum), Direction.AxisDirection.POSITIVE)
													: Direction.NORTH;
										}
									}
								}.getDirection(world.m_8055_(new BlockPos(x, y, z - 1))) == Direction.NORTH)
										|| (new Object() {
									public Direction getDirection(BlockState _bs) {
										Property property = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (property instanceof DirectionProperty) {
											return _bs.m_61143_((DirectionProperty) property);
										} else {
											property = _bs.m_60734_().m_49965_().m_61081_("axis");
											return property instanceof EnumProperty _enum && _enum.m_6908_().toArray()[0] instanceof Direction.Axis
													? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_enum), Direction.AxisDirection.POSITIVE)
													: Direction.NORTH;
										}
									}
								}.getDirection(world.m_8055_(new BlockPos(x, y, z - 1))) == Direction.SOUTH))))
						&& world.m_8055_(new BlockPos(x, y, z - 2)).m_60734_() == TlotdModBlocks.DATA_CABLE.get()
						&& (new Object() {
					// The cable two blocks from the computer must face NORTH, away from the
					// computer.
					public Direction getDirection(BlockState _bs) {
						Property property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property instanceof DirectionProperty) {
							return _bs.m_61143_((DirectionProperty) property);
						} else {
							property = _bs.m_60734_().m_49965_().m_61081_("axis");
							return property instanceof EnumProperty _enum && _enum.m_6908_().toArray()[0] instanceof Direction.Axis
									? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_enum), Direction.AxisDirection.POSITIVE)
									: Direction.NORTH;
						}
					}
				}.getDirection(world.m_8055_(new BlockPos(x, y, z - 2))) == Direction.NORTH)) {
					{
						// Relay transfer from z - 2, in the same copy, clear and show order as the
						// direct case.
						BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
						if (blockEntity != null) {
							final int _slotid = 1;
							final ItemStack _setstack = new Object() {
								public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int index) {
									final AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
									BlockEntity _ent = world.m_7702_(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(index).m_41777_());
										});
									return _retval.get();
								}
							}.getItemStack(world, new BlockPos(x, y, z - 2), 0);
							// Example: 5 items in slot 0 of the cable at z - 2 give the computer a
							// stack of count 5.
							_setstack.m_41764_(new Object() {
								public int getAmount(LevelAccessor world, BlockPos pos, int index) {
									final AtomicInteger _retval = new AtomicInteger(0);
									BlockEntity _ent = world.m_7702_(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(index).m_41613_());
										});
									return _retval.get();
								}
							}.getAmount(world, new BlockPos(x, y, z - 2), 0));
							blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable itemHandlerModifiable && !_setstack.m_41619_())
									itemHandlerModifiable.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						// Clears the cable at z - 2. The relay block at z - 1 is left as it is.
						BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z - 2));
						if (blockEntity != null) {
							final int _slotid = 0;
							final ItemStack _setstack = ItemStack.f_41583_;
							_setstack.m_41764_(0);
							blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
									itemHandlerModifiable.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					// Sender text from the relayed cable at z - 2.
					if ((guistate.get("text:SndrDataOut")) instanceof EditBox _tf67)
						_tf67.m_94144_(new Object() {
							public String getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getTileData().m_128461_(tag);
								return "";
							}
						}.getValue(world, new BlockPos(x, y, z - 2), "sender"));
					// Message text from the relayed cable at z - 2.
					if ((guistate.get("text:MsgDataOut")) instanceof EditBox _tf74)
						_tf74.m_94144_(new Object() {
							public String getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getTileData().m_128461_(tag);
								return "";
							}
						}.getValue(world, new BlockPos(x, y, z - 2), "data"));
				}
			}
		} else if ((new Object() {
			public Direction getDirection(BlockState _bs) {
				Property property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (property instanceof DirectionProperty) {
					return _bs.m_61143_((DirectionProperty) property);
				} else {
					property = _bs.m_60734_().m_49965_().m_61081_("axis");
					return property instanceof EnumProperty _enum && _enum.m_6908_().toArray()[0] instanceof Direction.Axis
							? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_enum), Direction.AxisDirection.POSITIVE)
							: Direction.NORTH;
				}
			}
		}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.WEST)) {
			// Example: a computer at (10, 64, 5) facing WEST checks (11, 64, 5).
			if (world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == TlotdModBlocks.DATA_CABLE.get()
					&& (new Object() {
				public Direction getDirection(BlockState _bs) {
					Property property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (property instanceof DirectionProperty) {
						return _bs.m_61143_((DirectionProperty) property);
					} else {
						property = _bs.m_60734_().m_49965_().m_61081_("axis");
						return property instanceof EnumProperty _enum && _enum.m_6908_().toArray()[0] instanceof Direction.Axis
								? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_enum), Direction.AxisDirection.POSITIVE)
								: Direction.NORTH;
					}
				}
			}.getDirection(world.m_8055_(new BlockPos(x + 1, y, z))) == Direction.EAST)) {
				{
					// Copies from the cable at x + 1 into the computer's slot 1. All reads of the
					// cable happen before any write.
					BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
					if (blockEntity != null) {
						final int _slotid = 1;
						final ItemStack _setstack = new Object() {
							public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int index) {
								final AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(index).m_41777_());
									});
								return _retval.get();
							}
						}.getItemStack(world, new BlockPos(x + 1, y, z), 0);
						// A cable without an item handler gives 0 here.
						_setstack.m_41764_(new Object() {
							public int getAmount(LevelAccessor world, BlockPos pos, int index) {
								final AtomicInteger _retval = new AtomicInteger(0);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(index).m_41613_());
									});
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x + 1, y, z), 0));
						blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable itemHandlerModifiable && !_setstack.m_41619_())
								itemHandlerModifiable.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// Clears slot 0 of the cable at x + 1 once its item has been taken.
					BlockEntity blockEntity = world.m_7702_(new BlockPos(x + 1, y, z));
					if (blockEntity != null) {
						final int _slotid = 0;
						final ItemStack _setstack = ItemStack.f_41583_;
						_setstack.m_41764_(0);
						blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
								itemHandlerModifiable.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				// Sender text from the cable at x + 1.
				if ((guistate.get("text:SndrDataOut")) instanceof EditBox _tf84)
					_tf84.m_94144_(new Object() {
						public String getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getTileData().m_128461_(tag);
							return "";
						}
					}.getValue(world, new BlockPos(x + 1, y, z), "sender"));
				// Message text from the cable at x + 1.
				if ((guistate.get("text:MsgDataOut")) instanceof EditBox _tf91)
					_tf91.m_94144_(new Object() {
						public String getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getTileData().m_128461_(tag);
							return "";
						}
					}.getValue(world, new BlockPos(x + 1, y, z), "data"));
			} else {
				// Relay path along x. The block at x + 1 either passes the m_60815_ check or is a
				// wall-mounted WIRE_POLE_STRAIGHT whose direction is WEST or EAST. In either case
				// x + 2 must hold an east-facing DATA_CABLE. A pole with any face value other than
				// "wall" does not count.
				if ((world.m_8055_(new BlockPos(x + 1, y, z)).m_60815_()
						|| (world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == TlotdModBlocks.WIRE_POLE_STRAIGHT.get()
								&& (world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_().m_49965_().m_61081_("face") instanceof EnumProperty _getep
										? world.m_8055_(new BlockPos(x + 1, y, z)).m_61143_(_getep).toString()
										: "").equals("wall")
								&& ((new Object() {
									// The pole must be lined up along x. The NORTH and SOUTH
									// directions accepted in the first two branches fail here.
									public Direction getDirection(BlockState _bs) {
										Property property = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (property instanceof DirectionProperty) {
											return _bs.m_61143_((DirectionProperty) property);
										} else {
											property = _bs.m_60734_().m_49965_().m_61081_("axis");
											return property instanceof EnumProperty _enum && _enum.m_6908_().toArray()[0] instanceof Direction.Axis
													? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_enum), Direction.AxisDirection.POSITIVE)
													: Direction.NORTH;
										}
									}
								}.getDirection(world.m_8055_(new BlockPos(x + 1, y, z))) == Direction.WEST)
										|| (new Object() {
									public Direction getDirection(BlockState _bs) {
										Property property = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (property instanceof DirectionProperty) {
											return _bs.m_61143_((DirectionProperty) property);
										} else {
											property = _bs.m_60734_().m_49965_().m_61081_("axis");
											return property instanceof EnumProperty _enum && _enum.m_6908_().toArray()[0] instanceof Direction.Axis
													? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_enum), Direction.AxisDirection.POSITIVE)
													: Direction.NORTH;
										}
									}
								}.getDirection(world.m_8055_(new BlockPos(x + 1, y, z))) == Direction.EAST))))
						&& world.m_8055_(new BlockPos(x + 2, y, z)).m_60734_() == TlotdModBlocks.DATA_CABLE.get()
						&& (new Object() {
					// The relayed cable at x + 2 has to face EAST, the same as an adjacent cable
					// at x + 1.
					public Direction getDirection(BlockState _bs) {
						Property property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property instanceof DirectionProperty) {
							return _bs.m_61143_((DirectionProperty) property);
						} else {
							property = _bs.m_60734_().m_49965_().m_61081_("axis");
							return property instanceof EnumProperty _enum && _enum.m_6908_().toArray()[0] instanceof Direction.Axis
									? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_enum), Direction.AxisDirection.POSITIVE)
									: Direction.NORTH;
						}
					}
				}.getDirection(world.m_8055_(new BlockPos(x + 2, y, z))) == Direction.EAST)) {
					{
						// Relay transfer from x + 2. Example: a computer at x = 10 copies from the
						// cable at x = 12.
						BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
						if (blockEntity != null) {
							final int _slotid = 1;
							final ItemStack _setstack = new Object() {
								public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int index) {
									final AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
									BlockEntity _ent = world.m_7702_(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(index).m_41777_());
										});
									return _retval.get();
								}
							}.getItemStack(world, new BlockPos(x + 2, y, z), 0);
							_setstack.m_41764_(new Object() {
								public int getAmount(LevelAccessor world, BlockPos pos, int index) {
									final AtomicInteger _retval = new AtomicInteger(0);
									BlockEntity _ent = world.m_7702_(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(index).m_41613_());
										});
									return _retval.get();
								}
							}.getAmount(world, new BlockPos(x + 2, y, z), 0));
							blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable itemHandlerModifiable && !_setstack.m_41619_())
									itemHandlerModifiable.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						// Clears slot 0 at x + 2, and only after the copy above.
						BlockEntity blockEntity = world.m_7702_(new BlockPos(x + 2, y, z));
						if (blockEntity != null) {
							final int _slotid = 0;
							final ItemStack _setstack = ItemStack.f_41583_;
							_setstack.m_41764_(0);
							blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
									itemHandlerModifiable.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					// Sender text from the relayed cable at x + 2.
					if ((guistate.get("text:SndrDataOut")) instanceof EditBox _tf101)
						_tf101.m_94144_(new Object() {
							public String getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getTileData().m_128461_(tag);
								return "";
							}
						}.getValue(world, new BlockPos(x + 2, y, z), "sender"));
					// Message text from the relayed cable at x + 2.
					if ((guistate.get("text:MsgDataOut")) instanceof EditBox _tf108)
						_tf108.m_94144_(new Object() {
							public String getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getTileData().m_128461_(tag);
								return "";
							}
						}.getValue(world, new BlockPos(x + 2, y, z), "data"));
				}
			}
		} else if ((new Object() {
			// Last branch: an east-facing computer searches toward negative x. The cable must be
			// at x - 1, or at x - 2 behind a relay, and in both cases it must face WEST.
			public Direction getDirection(BlockState _bs) {
				Property property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (property instanceof DirectionProperty) {
					return _bs.m_61143_((DirectionProperty) property);
				} else {
					property = _bs.m_60734_().m_49965_().m_61081_("axis");
					return property instanceof EnumProperty _enum && _enum.m_6908_().toArray()[0] instanceof Direction.Axis
							? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_enum), Direction.AxisDirection.POSITIVE)
							: Direction.NORTH;
				}
			}
		}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.EAST)) {
			// Example: a computer at (10, 64, 5) facing EAST checks (9, 64, 5) for a west-facing
			// cable.
			if (world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == TlotdModBlocks.DATA_CABLE.get()
					&& (new Object() {
				public Direction getDirection(BlockState _bs) {
					Property property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (property instanceof DirectionProperty) {
						return _bs.m_61143_((DirectionProperty) property);
					} else {
						property = _bs.m_60734_().m_49965_().m_61081_("axis");
						return property instanceof EnumProperty _enum && _enum.m_6908_().toArray()[0] instanceof Direction.Axis
								? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_enum), Direction.AxisDirection.POSITIVE)
								: Direction.NORTH;
					}
				}
			}.getDirection(world.m_8055_(new BlockPos(x - 1, y, z))) == Direction.WEST)) {
				{
					// Copies from the cable at x - 1 into the computer's slot 1.
					BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
					if (blockEntity != null) {
						final int _slotid = 1;
						final ItemStack _setstack = new Object() {
							public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int index) {
								final AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(index).m_41777_());
									});
								return _retval.get();
							}
						}.getItemStack(world, new BlockPos(x - 1, y, z), 0);
						// Count read from slot 0 at x - 1, or 0 when no item handler is present.
						_setstack.m_41764_(new Object() {
							public int getAmount(LevelAccessor world, BlockPos pos, int index) {
								final AtomicInteger _retval = new AtomicInteger(0);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(index).m_41613_());
									});
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x - 1, y, z), 0));
						blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable itemHandlerModifiable && !_setstack.m_41619_())
								itemHandlerModifiable.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// Clears the cable at x - 1 after its item was taken.
					BlockEntity blockEntity = world.m_7702_(new BlockPos(x - 1, y, z));
					if (blockEntity != null) {
						final int _slotid = 0;
						final ItemStack _setstack = ItemStack.f_41583_;
						_setstack.m_41764_(0);
						blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
								itemHandlerModifiable.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				// Sender text from the cable at x - 1.
				if ((guistate.get("text:SndrDataOut")) instanceof EditBox _tf118)
					_tf118.m_94144_(new Object() {
						public String getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getTileData().m_128461_(tag);
							return "";
						}
					}.getValue(world, new BlockPos(x - 1, y, z), "sender"));
				// Message text from the cable at x - 1.
				if ((guistate.get("text:MsgDataOut")) instanceof EditBox _tf125)
					_tf125.m_94144_(new Object() {
						public String getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getTileData().m_128461_(tag);
							return "";
						}
					}.getValue(world, new BlockPos(x - 1, y, z), "data"));
			} else {
				// Relay along negative x. The block at x - 1 must pass the m_60815_ check or be a
				// wall-mounted pole facing WEST or EAST, and x - 2 must hold a west-facing
				// DATA_CABLE.
				if ((world.m_8055_(new BlockPos(x - 1, y, z)).m_60815_()
						|| (world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == TlotdModBlocks.WIRE_POLE_STRAIGHT.get()
								&& (world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_().m_49965_().m_61081_("face") instanceof EnumProperty _getep
										? world.m_8055_(new BlockPos(x - 1, y, z)).m_61143_(_getep).toString()
										: "").equals("wall")
								&& ((new Object() {
									public Direction getDirection(BlockState _bs) {
										Property property = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (property instanceof DirectionProperty) {
											return _bs.m_61143_((DirectionProperty) property);
										} else {
											property = _bs.m_60734_().m_49965_().m_61081_("axis");
											return property instanceof EnumProperty _enum && _enum.m_6908_().toArray()[0] instanceof Direction.Axis
													? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_enum), Direction.AxisDirection.POSITIVE)
													: Direction.NORTH;
										}
									}
								}.getDirection(world.m_8055_(new BlockPos(x - 1, y, z))) == Direction.WEST)
										|| (new Object() {
									public Direction getDirection(BlockState _bs) {
										Property property = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (property instanceof DirectionProperty) {
											return _bs.m_61143_((DirectionProperty) property);
										} else {
											property = _bs.m_60734_().m_49965_().m_61081_("axis");
											return property instanceof EnumProperty _enum && _enum.m_6908_().toArray()[0] instanceof Direction.Axis
													? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_enum), Direction.AxisDirection.POSITIVE)
													: Direction.NORTH;
										}
									}
								}.getDirection(world.m_8055_(new BlockPos(x - 1, y, z))) == Direction.EAST))))
						&& world.m_8055_(new BlockPos(x - 2, y, z)).m_60734_() == TlotdModBlocks.DATA_CABLE.get()
						&& (new Object() {
					// A cable at x - 2 facing any other way, or any other block there, ends the
					// call with no change.
					public Direction getDirection(BlockState _bs) {
						Property property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property instanceof DirectionProperty) {
							return _bs.m_61143_((DirectionProperty) property);
						} else {
							property = _bs.m_60734_().m_49965_().m_61081_("axis");
							return property instanceof EnumProperty _enum && _enum.m_6908_().toArray()[0] instanceof Direction.Axis
									? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_enum), Direction.AxisDirection.POSITIVE)
									: Direction.NORTH;
						}
					}
				}.getDirection(world.m_8055_(new BlockPos(x - 2, y, z))) == Direction.WEST)) {
					{
						// Relay copy from x - 2. Example: a computer at x = 10 reads the cable at
						// x = 8.
						BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
						if (blockEntity != null) {
							final int _slotid = 1;
							final ItemStack _setstack = new Object() {
								public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int index) {
									final AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
									BlockEntity _ent = world.m_7702_(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(index).m_41777_());
										});
									return _retval.get();
								}
							}.getItemStack(world, new BlockPos(x - 2, y, z), 0);
							_setstack.m_41764_(new Object() {
								public int getAmount(LevelAccessor world, BlockPos pos, int index) {
									final AtomicInteger _retval = new AtomicInteger(0);
									BlockEntity _ent = world.m_7702_(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(index).m_41613_());
										});
									return _retval.get();
								}
							}.getAmount(world, new BlockPos(x - 2, y, z), 0));
							blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable itemHandlerModifiable && !_setstack.m_41619_())
									itemHandlerModifiable.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						// Clears slot 0 at x - 2. The relay block at x - 1 is untouched.
						BlockEntity blockEntity = world.m_7702_(new BlockPos(x - 2, y, z));
						if (blockEntity != null) {
							final int _slotid = 0;
							final ItemStack _setstack = ItemStack.f_41583_;
							_setstack.m_41764_(0);
							blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
									itemHandlerModifiable.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					// Sender text from the cable at x - 2.
					if ((guistate.get("text:SndrDataOut")) instanceof EditBox _tf135)
						_tf135.m_94144_(new Object() {
							public String getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getTileData().m_128461_(tag);
								return "";
							}
						}.getValue(world, new BlockPos(x - 2, y, z), "sender"));
					// Message text from the cable at x - 2. This is the last step of the final
					// branch, and nothing runs after it.
					if ((guistate.get("text:MsgDataOut")) instanceof EditBox _tf142)
						_tf142.m_94144_(new Object() {
							public String getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getTileData().m_128461_(tag);
								return "";
							}
						}.getValue(world, new BlockPos(x - 2, y, z), "data"));
				}
			}
		}
	}
}
