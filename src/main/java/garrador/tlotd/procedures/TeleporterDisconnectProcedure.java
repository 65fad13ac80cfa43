/*
 * Deactivates a linked pair of teleporter blocks that may sit in different dimensions. execute
 * reads the string tag "dimension" from the block entity at the given coordinates and compares it
 * with nine namespaced ids. The first id that matches, while the block there is still
 * TELEPORTER_ACTIVE, selects a branch. That branch reads three double destination tags,
 * temporarily points world at the matching server level, and swaps an active teleporter found
 * there for a plain TELEPORTER. It then restores world and swaps the local block only if the
 * remote swap happened. Every branch has the same shape; only the compared id and the level key it
 * looks up differ.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Holds only the static execute method; every value is a local, so nothing carries over between
 * calls.
 */
public class TeleporterDisconnectProcedure {
	// Turns the linked teleporter in the stored dimension back into an inactive one; the local one follows only if that succeeded.
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Starts false and becomes true only after the remote block has been replaced. This keeps
		// the local block active when the partner is missing, is not active, or cannot be reached.
		boolean sucess = false;
		// These zero starting values are never used for a write; every branch overwrites all three
		// before building the destination position.
		double x_destination = 0;
		double y_destination = 0;
		double z_destination = 0;
		// Overworld branch. The dimension tag is read again in every else-if, so an id matching
		// none of the nine strings leaves both blocks untouched. Because of the &&, the block-type
		// check only runs after the id matches. If the id matches but the local block is no longer
		// TELEPORTER_ACTIVE, the later branches also fail because their ids differ, so the call
		// does nothing.
		if ((new Object() {
			public String getValue(LevelAccessor world, BlockPos pos, String tag) {
				// A fresh anonymous helper is built for each read; it looks up the block entity at
				// pos in whichever level world currently refers to.
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128461_(tag);
				// With no block entity at pos, the empty string is returned, and it equals none of
				// the compared ids.
				return "";
			}
		}.getValue(world, new BlockPos(x, y, z), "dimension")).equals("minecraft:overworld") && (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.TELEPORTER_ACTIVE.get())) {
			// Destination coordinates come from double tags on the same block entity, with -1 as
			// the fallback when the block entity is absent. A fallback of -1 on all three would
			// aim at block position (-1, -1, -1).
			x_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "x_destination"));
			y_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "y_destination"));
			z_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "z_destination"));
			// Only a ServerLevel can reach other dimensions. On any other LevelAccessor, sucess
			// stays false and neither block changes.
			if (world instanceof ServerLevel _origworld) {
				// world is reassigned so that the following block reads and writes target the
				// level found under the key in Level.f_46428_. _origworld keeps the starting level
				// for the restore below.
				world = _origworld.m_142572_().m_129880_(Level.f_46428_);
				// The lookup result may be null, which skips the swap. The remote block must
				// itself still be TELEPORTER_ACTIVE, so a destination pointing at any other block
				// leaves both ends unchanged.
				if ((world != null) && (world.m_8055_(new BlockPos(x_destination, y_destination, z_destination)).m_60734_() == TlotdModBlocks.TELEPORTER_ACTIVE.get())) {
					// The destination doubles are floored into a block position, so (100.7, 70.0,
					// -3.2) becomes (100, 70, -4). The block there gets TELEPORTER's default state
					// with the same flag value 3 used for the local write.
					world.m_7731_(new BlockPos(x_destination, y_destination, z_destination), TlotdModBlocks.TELEPORTER.get().m_49966_(), 3);
					sucess = true;
				}
				// Restoring world here is required. Without it, the local write below would land
				// at (x, y, z) in the destination level instead of the level the call started in.
				world = _origworld;
			}
			// Example: a local block at (10, 64, -5) whose partner was converted gets replaced
			// here too. If the partner was not converted, the local block stays active so the
			// disconnect can be retried.
			if (sucess) {
				world.m_7731_(new BlockPos(x, y, z), TlotdModBlocks.TELEPORTER.get().m_49966_(), 3);
			}
		} else if ((new Object() {
			public String getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128461_(tag);
				return "";
			}
		}.getValue(world, new BlockPos(x, y, z), "dimension")).equals("minecraft:the_nether") && (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.TELEPORTER_ACTIVE.get())) {
			// Same three-read pattern, with -1 returned when the block entity at (x, y, z) is
			// gone.
			x_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "x_destination"));
			y_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "y_destination"));
			z_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "z_destination"));
			// Skipped entirely when world is not a ServerLevel, which leaves sucess false.
			if (world instanceof ServerLevel _origworld) {
				// The level key here is Level.f_46429_. It must name the level that a
				// "minecraft:the_nether" tag refers to, or the lookup reaches the wrong level.
				world = _origworld.m_142572_().m_129880_(Level.f_46429_);
				if ((world != null) && (world.m_8055_(new BlockPos(x_destination, y_destination, z_destination)).m_60734_() == TlotdModBlocks.TELEPORTER_ACTIVE.get())) {
					world.m_7731_(new BlockPos(x_destination, y_destination, z_destination), TlotdModBlocks.TELEPORTER.get().m_49966_(), 3);
					sucess = true;
				}
				// Restores the starting level before the local write, as in the first branch.
				world = _origworld;
			}
			if (sucess) {
				world.m_7731_(new BlockPos(x, y, z), TlotdModBlocks.TELEPORTER.get().m_49966_(), 3);
			}
		} else if ((new Object() {
			public String getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128461_(tag);
				return "";
			}
		}.getValue(world, new BlockPos(x, y, z), "dimension")).equals("minecraft:the_end") && (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.TELEPORTER_ACTIVE.get())) {
			x_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "x_destination"));
			y_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "y_destination"));
			z_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "z_destination"));
			if (world instanceof ServerLevel _origworld) {
				// The level key here is Level.f_46430_. A null result from the lookup is handled
				// by the check on the next line.
				world = _origworld.m_142572_().m_129880_(Level.f_46430_);
				if ((world != null) && (world.m_8055_(new BlockPos(x_destination, y_destination, z_destination)).m_60734_() == TlotdModBlocks.TELEPORTER_ACTIVE.get())) {
					world.m_7731_(new BlockPos(x_destination, y_destination, z_destination), TlotdModBlocks.TELEPORTER.get().m_49966_(), 3);
					sucess = true;
				}
				// Restores the starting level even when the lookup returned null, so world is
				// never left null after this block.
				world = _origworld;
			}
			// The local swap follows only when the remote one succeeded.
			if (sucess) {
				world.m_7731_(new BlockPos(x, y, z), TlotdModBlocks.TELEPORTER.get().m_49966_(), 3);
			}
		} else if ((new Object() {
			public String getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128461_(tag);
				return "";
			}
		}.getValue(world, new BlockPos(x, y, z), "dimension")).equals("tlotd:ancient_lands") && (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.TELEPORTER_ACTIVE.get())) {
			x_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "x_destination"));
			y_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "y_destination"));
			z_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "z_destination"));
			if (world instanceof ServerLevel _origworld) {
				// The key is built from the literal "tlotd:ancient_lands" inside the dimension
				// registry. The tag text and this literal must agree exactly, or either no branch
				// matches or the wrong level is used.
				world = _origworld.m_142572_().m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:ancient_lands")));
				// A level missing on the server yields null here, which leaves both blocks active.
				if ((world != null) && (world.m_8055_(new BlockPos(x_destination, y_destination, z_destination)).m_60734_() == TlotdModBlocks.TELEPORTER_ACTIVE.get())) {
					world.m_7731_(new BlockPos(x_destination, y_destination, z_destination), TlotdModBlocks.TELEPORTER.get().m_49966_(), 3);
					sucess = true;
				}
				// Restores the starting level before the local write.
				world = _origworld;
			}
			if (sucess) {
				world.m_7731_(new BlockPos(x, y, z), TlotdModBlocks.TELEPORTER.get().m_49966_(), 3);
			}
		} else if ((new Object() {
			public String getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128461_(tag);
				return "";
			}
		}.getValue(world, new BlockPos(x, y, z), "dimension")).equals("tlotd:prehistoric_lands") && (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.TELEPORTER_ACTIVE.get())) {
			x_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "x_destination"));
			y_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "y_destination"));
			z_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "z_destination"));
			if (world instanceof ServerLevel _origworld) {
				world = _origworld.m_142572_().m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:prehistoric_lands")));
				if ((world != null) && (world.m_8055_(new BlockPos(x_destination, y_destination, z_destination)).m_60734_() == TlotdModBlocks.TELEPORTER_ACTIVE.get())) {
					world.m_7731_(new BlockPos(x_destination, y_destination, z_destination), TlotdModBlocks.TELEPORTER.get().m_49966_(), 3);
					sucess = true;
				}
				world = _origworld;
			}
			// The local block changes only when the partner in that level was TELEPORTER_ACTIVE
			// and has been replaced.
			if (sucess) {
				world.m_7731_(new BlockPos(x, y, z), TlotdModBlocks.TELEPORTER.get().m_49966_(), 3);
			}
		} else if ((new Object() {
			public String getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128461_(tag);
				return "";
			}
		}.getValue(world, new BlockPos(x, y, z), "dimension")).equals("tlotd:the_depths") && (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.TELEPORTER_ACTIVE.get())) {
			x_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "x_destination"));
			y_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "y_destination"));
			z_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "z_destination"));
			if (world instanceof ServerLevel _origworld) {
				world = _origworld.m_142572_().m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:the_depths")));
				if ((world != null) && (world.m_8055_(new BlockPos(x_destination, y_destination, z_destination)).m_60734_() == TlotdModBlocks.TELEPORTER_ACTIVE.get())) {
					world.m_7731_(new BlockPos(x_destination, y_destination, z_destination), TlotdModBlocks.TELEPORTER.get().m_49966_(), 3);
					sucess = true;
				}
				// Restores the starting level before the local write.
				world = _origworld;
			}
			if (sucess) {
				world.m_7731_(new BlockPos(x, y, z), TlotdModBlocks.TELEPORTER.get().m_49966_(), 3);
			}
		} else if ((new Object() {
			public String getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128461_(tag);
				return "";
			}
		}.getValue(world, new BlockPos(x, y, z), "dimension")).equals("tlotd:space") && (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.TELEPORTER_ACTIVE.get())) {
			x_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "x_destination"));
			y_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "y_destination"));
			z_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "z_destination"));
			if (world instanceof ServerLevel _origworld) {
				// The key is built from "tlotd:space". Coordinates from the tag are used as
				// stored; nothing scales them between levels.
				world = _origworld.m_142572_().m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:space")));
				if ((world != null) && (world.m_8055_(new BlockPos(x_destination, y_destination, z_destination)).m_60734_() == TlotdModBlocks.TELEPORTER_ACTIVE.get())) {
					world.m_7731_(new BlockPos(x_destination, y_destination, z_destination), TlotdModBlocks.TELEPORTER.get().m_49966_(), 3);
					sucess = true;
				}
				// Restores the starting level before the local write.
				world = _origworld;
			}
			if (sucess) {
				world.m_7731_(new BlockPos(x, y, z), TlotdModBlocks.TELEPORTER.get().m_49966_(), 3);
			}
		} else if ((new Object() {
			public String getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128461_(tag);
				return "";
			}
		}.getValue(world, new BlockPos(x, y, z), "dimension")).equals("tlotd:the_moon") && (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.TELEPORTER_ACTIVE.get())) {
			x_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "x_destination"));
			y_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "y_destination"));
			z_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "z_destination"));
			if (world instanceof ServerLevel _origworld) {
				// In that example, the key is built from "tlotd:the_moon". If block (100, 70, 200)
				// is active it becomes TELEPORTER and sucess turns true.
				world = _origworld.m_142572_().m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:the_moon")));
				if ((world != null) && (world.m_8055_(new BlockPos(x_destination, y_destination, z_destination)).m_60734_() == TlotdModBlocks.TELEPORTER_ACTIVE.get())) {
					world.m_7731_(new BlockPos(x_destination, y_destination, z_destination), TlotdModBlocks.TELEPORTER.get().m_49966_(), 3);
					sucess = true;
				}
				// After the restore, the moon example's local block at (x, y, z) is replaced in
				// the starting level.
				world = _origworld;
			}
			if (sucess) {
				world.m_7731_(new BlockPos(x, y, z), TlotdModBlocks.TELEPORTER.get().m_49966_(), 3);
			}
		} else if ((new Object() {
			public String getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128461_(tag);
				return "";
			}
		}.getValue(world, new BlockPos(x, y, z), "dimension")).equals("tlotd:the_backrooms") && (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.TELEPORTER_ACTIVE.get())) {
			x_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "x_destination"));
			y_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "y_destination"));
			z_destination = (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "z_destination"));
			if (world instanceof ServerLevel _origworld) {
				world = _origworld.m_142572_().m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:the_backrooms")));
				// The same guard as every other branch: a non-null level and an active partner
				// block are both required before anything is written.
				if ((world != null) && (world.m_8055_(new BlockPos(x_destination, y_destination, z_destination)).m_60734_() == TlotdModBlocks.TELEPORTER_ACTIVE.get())) {
					world.m_7731_(new BlockPos(x_destination, y_destination, z_destination), TlotdModBlocks.TELEPORTER.get().m_49966_(), 3);
					sucess = true;
				}
				// Restores the starting level before the local write.
				world = _origworld;
			}
			// The local block changes only after the partner change; no branch writes the local
			// block first.
			if (sucess) {
				world.m_7731_(new BlockPos(x, y, z), TlotdModBlocks.TELEPORTER.get().m_49966_(), 3);
			}
		}
	}
}
