package garrador.tlotd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garrador.tlotd.block.entity.ComputerDesktopBlockEntity;
import garrador.tlotd.init.TlotdModBlocks;

import host.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class BlocksTest {
	@Test
	void d2EachBlockEntityTypeIsPlacedWithItsBlock() {
		ServerLevel level = Game.start().overworld();
		int n = 0;
		for (ResourceLocation id : ForgeRegistries.BLOCK_ENTITIES.getKeys()) {
			if (!id.m_135827_().equals("tlotd"))
				continue;
			BlockPos pos = new BlockPos(n++ * 2, 64, 0);
			level.m_46597_(pos, ForgeRegistries.BLOCKS.getValue(id).m_49966_());
			assertEquals(ForgeRegistries.BLOCK_ENTITIES.getValue(id), level.m_7702_(pos).m_58903_(), id.toString());
		}
		assertEquals(30, n);
		BlockEntityType<?> type = ForgeRegistries.BLOCK_ENTITIES.getValue(new ResourceLocation("tlotd:keycard_reader_on_et"));
		assertTrue(type.m_155262_(TlotdModBlocks.KEYCARD_READER_ON_ET.get().m_49966_()));
		assertFalse(type.m_155262_(TlotdModBlocks.KEYCARD_READER_ET.get().m_49966_()));
		BlockPos pos = new BlockPos(0, 70, 0);
		level.m_46597_(pos, TlotdModBlocks.COMPUTER_DESKTOP.get().m_49966_());
		assertInstanceOf(ComputerDesktopBlockEntity.class, level.m_7702_(pos));
		IItemHandler handler = level.m_7702_(pos).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
		assertInstanceOf(IItemHandlerModifiable.class, handler);
		assertEquals(3, handler.getSlots());
	}
}
