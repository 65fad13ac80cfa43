/*
 * Declares two key mappings, registers them during client setup, and turns their key events into
 * messages. A time stamp taken on one key action is used on a later action to compute a duration.
 * That duration is both sent to the server and passed to the same pressAction locally, so both
 * sides run with the same numbers.
 */
package garrador.tlotd.init;

import garrador.tlotd.TlotdMod;
import garrador.tlotd.network.EquipToHeadMessage;
import garrador.tlotd.network.RewardsMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TlotdModKeyMappings {
	/**
	 * The numbers 298 and 72 are only the default key codes. Players can rebind them, which is why
	 * the listener compares against getKey() rather than a constant.
	 */
	public static final KeyMapping REWARDS = new KeyMapping("key.tlotd.rewards", 298, "key.categories.misc");
	public static final KeyMapping EQUIP_TO_HEAD = new KeyMapping("key.tlotd.equip_to_head", 72, "key.categories.gameplay");
	/**
	 * Shared between the action-1 branch, which writes the current time in milliseconds, and the
	 * action-0 branch, which reads it.
	 */
	private static long REWARDS_LASTPRESS = 0;
	private static long EQUIP_TO_HEAD_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyBindings(FMLClientSetupEvent event) {
		ClientRegistry.registerKeyBinding(REWARDS);
		ClientRegistry.registerKeyBinding(EQUIP_TO_HEAD);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onKeyInput(InputEvent.KeyInputEvent event) {
			// Key events are handled only while Minecraft.m_91087_().f_91080_ is null.
			if (Minecraft.m_91087_().f_91080_ == null) {
				if (event.getKey() == REWARDS.getKey().m_84873_()) {
					if (event.getAction() == 1) {
						REWARDS_LASTPRESS = System.currentTimeMillis();
					} else if (event.getAction() == 0) {
						// This is the number of milliseconds since the stored stamp. For example,
						// a stamp of 1000 and a current time of 1250 give dt 250, which is sent
						// along with the fixed value 1.
						int dt = (int) (System.currentTimeMillis() - REWARDS_LASTPRESS);
						TlotdMod.PACKET_HANDLER.sendToServer(new RewardsMessage(1, dt));
						RewardsMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
					}
				}
				if (event.getKey() == EQUIP_TO_HEAD.getKey().m_84873_()) {
					if (event.getAction() == 1) {
						EQUIP_TO_HEAD_LASTPRESS = System.currentTimeMillis();
					} else if (event.getAction() == 0) {
						int dt = (int) (System.currentTimeMillis() - EQUIP_TO_HEAD_LASTPRESS);
						TlotdMod.PACKET_HANDLER.sendToServer(new EquipToHeadMessage(1, dt));
						EquipToHeadMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
					}
				}
			}
		}
	}
}
