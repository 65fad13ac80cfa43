/*
 * Gives two mod items furnace burn times by item identity, and leaves the event unchanged for
 * every other stack, so other handlers or defaults decide those.
 */
package garrador.tlotd.init;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TlotdModFuels {
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		ItemStack itemstack = event.getItemStack();
		if (itemstack.m_41720_() == TlotdModItems.SULFUR.get()) {
			event.setBurnTime(1600);
		} else if (itemstack.m_41720_() == TlotdModItems.OIL_BUCKET.get()) {
			// The oil bucket's burn time is eight times sulfur's: 12800 against 1600.
			event.setBurnTime(12800);
		}
	}
}
