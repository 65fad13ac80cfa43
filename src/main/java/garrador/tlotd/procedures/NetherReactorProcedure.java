/*
 * Activates a reactor structure only when the entity's own level is the "tlotd:ancient_lands"
 * dimension; the world argument is not used for this test. At a height of 288 or less it checks a
 * fixed block frame around (x, y, z). A full match shows an "active" message and, on a server
 * level, places the "tlotd:nether_spire" structure template. A failed match shows an "invalid"
 * message instead. Above 288 only a height message is shown. Outside that dimension the call does
 * nothing. Every message goes to the action bar, and only from the server side.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class NetherReactorProcedure
{

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity)
	{
		if (entity == null)
			return;
		if ((entity.f_19853_.m_46472_()) == (ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:ancient_lands"))))
		{
			// For example, y = 288 passes, while y = 288.5 goes to the height message.
			if (y <= 288)
			{
				// checks the 3x3x3 reactor frame around the activated block
				if (world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == TlotdModBlocks.ANCIENT_COBBLESTONE.get() && world.m_8055_(new BlockPos(x, y - 1, z + 1)).m_60734_() == TlotdModBlocks.ANCIENT_COBBLESTONE.get()
						&& world.m_8055_(new BlockPos(x, y - 1, z - 1)).m_60734_() == TlotdModBlocks.ANCIENT_COBBLESTONE.get() && world.m_8055_(new BlockPos(x + 1, y - 1, z)).m_60734_() == TlotdModBlocks.ANCIENT_COBBLESTONE.get()
						&& world.m_8055_(new BlockPos(x - 1, y - 1, z)).m_60734_() == TlotdModBlocks.ANCIENT_COBBLESTONE.get() && world.m_8055_(new BlockPos(x + 1, y - 1, z + 1)).m_60734_() == Blocks.f_50074_
						&& world.m_8055_(new BlockPos(x + 1, y - 1, z - 1)).m_60734_() == Blocks.f_50074_ && world.m_8055_(new BlockPos(x - 1, y - 1, z + 1)).m_60734_() == Blocks.f_50074_
						&& world.m_8055_(new BlockPos(x - 1, y - 1, z - 1)).m_60734_() == Blocks.f_50074_ && world.m_8055_(new BlockPos(x + 1, y, z + 1)).m_60734_() == TlotdModBlocks.ANCIENT_COBBLESTONE.get()
						&& world.m_8055_(new BlockPos(x + 1, y, z - 1)).m_60734_() == TlotdModBlocks.ANCIENT_COBBLESTONE.get() && world.m_8055_(new BlockPos(x - 1, y, z + 1)).m_60734_() == TlotdModBlocks.ANCIENT_COBBLESTONE.get()
						&& world.m_8055_(new BlockPos(x - 1, y, z - 1)).m_60734_() == TlotdModBlocks.ANCIENT_COBBLESTONE.get() && world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == TlotdModBlocks.ANCIENT_COBBLESTONE.get()
						&& world.m_8055_(new BlockPos(x, y + 1, z + 1)).m_60734_() == TlotdModBlocks.ANCIENT_COBBLESTONE.get() && world.m_8055_(new BlockPos(x, y + 1, z - 1)).m_60734_() == TlotdModBlocks.ANCIENT_COBBLESTONE.get()
						&& world.m_8055_(new BlockPos(x + 1, y + 1, z)).m_60734_() == TlotdModBlocks.ANCIENT_COBBLESTONE.get() && world.m_8055_(new BlockPos(x - 1, y + 1, z)).m_60734_() == TlotdModBlocks.ANCIENT_COBBLESTONE.get()) {
					// Reached when all 18 tested positions match. Below the block, the centre and
					// its four side neighbours are ancient cobblestone and the four corners are
					// one other block. On the block's own layer, the four corners are ancient
					// cobblestone. Above it, the centre and its four side neighbours are ancient
					// cobblestone. The activated block, its four side neighbours and the top
					// corners are never checked.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent(new TranslatableComponent("display.nether_reactor_active").getString()), true);
					if (world instanceof ServerLevel _level)
					{
						// If the template lookup yields null, no structure is placed, though the
						// active message has already been sent.
						StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("tlotd", "nether_spire"));
						if (template != null)
						{
							// The template origin is offset 8 back on both x and z and 3 down from
							// the activated block. For example, activation at (100, 64, 100)
							// places it from (92, 61, 92). It is placed unrotated and unmirrored,
							// using the level's random source and block flag 3.
							template.m_74536_(_level, new BlockPos(x - 8, y - 3, z - 8), new BlockPos(x - 8, y - 3, z - 8), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
									.m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else
				{
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent(new TranslatableComponent("display.nether_reactor_invalid").getString()), true);
				}
			} else
			{
				// Shown for any height above 288, whatever blocks surround the position.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(new TranslatableComponent("display.nether_reactor_height").getString()), true);
			}
		}
	}
}
