package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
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
 * The reverse of ReadRecivedDataComputerProcedure: puts the item in this block's slot 0 on the data
 * cable behind it and writes the sender (the player's name) and the MsgDataIn text as the cable's
 * "sender" and "data". The cable is looked for where ReadRecivedDataComputer looks, opposite this
 * block's facing, adjacent or past a pole or a block passing m_60815_, but pointing back at this
 * block, so that a computer at its other end receives it.
 */
public class SendDataComputerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		BlockPos pos = new BlockPos(x, y, z);
		Direction back = getDirection(world.m_8055_(pos)).m_122424_();
		if (back == Direction.UP || back == Direction.DOWN)
			return;
		BlockPos cable = pos.m_142300_(back);
		if (!isCable(world, cable, back)) {
			BlockState between = world.m_8055_(cable);
			boolean pole = between.m_60734_() == TlotdModBlocks.WIRE_POLE_STRAIGHT.get()
					&& (between.m_60734_().m_49965_().m_61081_("face") instanceof EnumProperty _getep ? between.m_61143_(_getep).toString() : "").equals("wall")
					&& getDirection(between).m_122434_() == back.m_122434_();
			if (!(between.m_60815_() || pole) || !isCable(world, cable.m_142300_(back), back))
				return;
			cable = cable.m_142300_(back);
		}
		BlockEntity computer = world.m_7702_(pos);
		BlockEntity target = world.m_7702_(cable);
		if (computer == null || target == null)
			return;
		final AtomicReference<ItemStack> _sent = new AtomicReference<>(ItemStack.f_41583_);
		computer.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
			_sent.set(capability.getStackInSlot(0).m_41777_());
			if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
				itemHandlerModifiable.setStackInSlot(0, ItemStack.f_41583_);
		});
		target.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
			if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
				itemHandlerModifiable.setStackInSlot(0, _sent.get());
		});
		target.getTileData().m_128359_("sender", entity.m_5446_().getString());
		target.getTileData().m_128359_("data", guistate.get("text:MsgDataIn") instanceof EditBox _tf ? _tf.m_94155_() : "");
		target.m_6596_();
	}

	// A DATA_CABLE facing away from the sending block, toward the receiving one.
	private static boolean isCable(LevelAccessor world, BlockPos pos, Direction back) {
		return world.m_8055_(pos).m_60734_() == TlotdModBlocks.DATA_CABLE.get() && getDirection(world.m_8055_(pos)) == back.m_122424_();
	}

	private static Direction getDirection(BlockState _bs) {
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
}
