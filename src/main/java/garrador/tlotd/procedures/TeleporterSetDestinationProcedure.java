package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Links this teleporter with the teleporter at the position typed into the dimension, x_cord,
 * y_cord and z_cord boxes: both become TELEPORTER_ACTIVE and each stores the other's dimension and
 * position, which TeleporterDisconnectProcedure reads to unlink them. Non-numeric boxes, an unknown
 * dimension or no inactive teleporter at either end change nothing.
 */
public class TeleporterSetDestinationProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, HashMap guistate) {
		if (guistate == null || !(world instanceof ServerLevel _origworld))
			return;
		String dimension = guistate.get("text:dimension") instanceof EditBox _tf ? _tf.m_94155_() : "";
		double x_destination, y_destination, z_destination;
		try {
			x_destination = Double.parseDouble(guistate.get("text:x_cord") instanceof EditBox _tf ? _tf.m_94155_() : "");
			y_destination = Double.parseDouble(guistate.get("text:y_cord") instanceof EditBox _tf ? _tf.m_94155_() : "");
			z_destination = Double.parseDouble(guistate.get("text:z_cord") instanceof EditBox _tf ? _tf.m_94155_() : "");
		} catch (NumberFormatException e) {
			return;
		}
		ResourceLocation _dimension = ResourceLocation.m_135820_(dimension);
		ServerLevel destination = _dimension == null ? null : _origworld.m_142572_().m_129880_(ResourceKey.m_135785_(Registry.f_122819_, _dimension));
		BlockPos here = new BlockPos(x, y, z);
		BlockPos there = new BlockPos(x_destination, y_destination, z_destination);
		if (destination == null || world.m_8055_(here).m_60734_() != TlotdModBlocks.TELEPORTER.get()
				|| destination.m_8055_(there).m_60734_() != TlotdModBlocks.TELEPORTER.get())
			return;
		destination.m_7731_(there, TlotdModBlocks.TELEPORTER_ACTIVE.get().m_49966_(), 3);
		world.m_7731_(here, TlotdModBlocks.TELEPORTER_ACTIVE.get().m_49966_(), 3);
		link(destination, there, _origworld, here);
		link(world, here, destination, there);
	}

	// Stores the far end's dimension and position in the tile data of the teleporter at pos.
	private static void link(LevelAccessor world, BlockPos pos, Level far, BlockPos farPos) {
		BlockEntity _blockEntity = world.m_7702_(pos);
		if (_blockEntity != null) {
			_blockEntity.getTileData().m_128359_("dimension", far.m_46472_().m_135782_().toString());
			_blockEntity.getTileData().m_128347_("x_destination", farPos.m_123341_());
			_blockEntity.getTileData().m_128347_("y_destination", farPos.m_123342_());
			_blockEntity.getTileData().m_128347_("z_destination", farPos.m_123343_());
			_blockEntity.m_6596_();
		}
	}
}
