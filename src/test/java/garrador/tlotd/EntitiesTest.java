/*
 * Checks every tlotd entity type: registered size, category and fire immunity, the client
 * renderer's texture and glow layers, what a right-click on the G-Man or Gaea opens or says, and
 * when the Wendigo gains its effects. tlotdTypes returns types in registry order, and both the
 * expected string in h1 and the glow list in h2 line up with that order, so a new or reordered
 * type shifts them. spawn puts entities at (3.5, 64, 7.5), which is why the menus report block 3,
 * 64, 7.
 */
package garrador.tlotd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import garrador.tlotd.entity.WendigoEntity;
import garrador.tlotd.init.TlotdModEntities;
import garrador.tlotd.world.inventory.GManTradingGUIMenu;
import garrador.tlotd.world.inventory.GaeaGUIMenu;

import host.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class EntitiesTest {
	static List<EntityType<?>> tlotdTypes() {
		// Registry order is kept here, not sorted, because h1 and h2 match entries by position.
		return ForgeRegistries.ENTITIES.getValues().stream().filter(t -> t.getRegistryName().m_135827_().equals("tlotd")).collect(Collectors.toList());
	}

	@Test
	void h1EntityTypesRegisteredWithSizesCategoriesAndAttributes() {
		Game game = Game.start();
		// Each type becomes "path WxH CATEGORY", plus " fire-immune" when that flag is set.
		String types = tlotdTypes().stream()
				.map(t -> t.getRegistryName().m_135815_() + " " + t.m_20678_() + "x" + t.m_20679_() + " " + t.m_20674_() + (t.m_20672_() ? " fire-immune" : ""))
				.collect(Collectors.joining(", "));
		assertEquals("mimic 1.0x1.4 MONSTER, ender_mimic 1.0x1.4 MONSTER, christmas_mimic 1.0x1.4 MONSTER, gaea 0.6x1.9 MONSTER, cultist 0.6x1.95 MONSTER, "
				+ "wendigo 1.2x2.0 MONSTER, g_man 0.6x1.8 MONSTER fire-immune, muscle_car 2.0x1.75 MONSTER, muscle_car_2 2.0x1.75 MONSTER, "
				+ "herobrine 0.6x1.8 MONSTER fire-immune, t_rex 2.0x3.0 CREATURE, t_regina 2.0x3.0 MONSTER, police_muscle_car 2.0x1.75 MONSTER", types);
		WendigoEntity wendigo = TlotdModEntities.WENDIGO.get().m_20615_(game.overworld());
		// Both maximum and current health must be 30 for a freshly created Wendigo.
		assertEquals(30f, wendigo.m_21233_());
		assertEquals(30f, wendigo.m_21223_());
	}

	@Test
	void h2OneRendererPerTypeWithTextureAndGlow() throws ReflectiveOperationException {
		Game game = Game.start();
		// Space-separated glow texture names, one per type in tlotdTypes order; "-" means the
		// renderer must have no layers at all.
		String glows = "mimic_emissive mimic_emissive mimic_emissive gaea_emissive - wendigo_eyes g_man_emissive muscle_car_glow muscle_car_2_glow - t_rex_emissive - police_muscle_car_glow";
		// The renderer's layer list is read through reflection on this declared field name, which
		// must match the runtime class.
		Field layers = LivingEntityRenderer.class.getDeclaredField("f_115291_");
		layers.setAccessible(true);
		List<EntityType<?>> types = tlotdTypes();
		for (int i = 0; i < types.size(); i++) {
			Entity entity = types.get(i).m_20615_(game.overworld());
			// Every type must have a renderer whose texture is textures/entities/ followed by the
			// registry path and .png.
			EntityRenderer<? super Entity> renderer = Minecraft.m_91087_().m_91290_().m_114382_(entity);
			String id = types.get(i).getRegistryName().m_135815_();
			assertEquals(new ResourceLocation("tlotd:textures/entities/" + id + ".png"), renderer.m_5478_(entity));
			String glow = glows.split(" ")[i];
			// Every layer is cast to EyesLayer, so any other kind of layer fails with a
			// ClassCastException.
			List<RenderType> eyes = ((List<?>) layers.get(renderer)).stream().map(l -> ((EyesLayer<?, ?>) l).m_5708_()).collect(Collectors.toList());
			// The entity's path is the failure message, naming which type's glow is wrong.
			assertEquals(glow.equals("-") ? List.of() : List.of(RenderType.m_110488_(new ResourceLocation("tlotd:textures/entities/" + glow + ".png"))), eyes, id);
		}
		// Only the cultist's model class is checked: it must be a VillagerModel.
		assertInstanceOf(VillagerModel.class, ((LivingEntityRenderer<?, ?>) Minecraft.m_91087_().m_91290_().m_114382_(TlotdModEntities.CULTIST.get().m_20615_(game.overworld()))).m_7200_());
	}

	static String tr(String key) {
		return new TranslatableComponent(key).getString();
	}

	static Entity spawn(Game game, EntityType<?> type) {
		Entity entity = type.m_20615_(game.overworld());
		// Placed at x 3.5 and z 7.5, so anything recording the entity's block position gets 3, 64,
		// 7.
		entity.m_6034_(3.5, 64, 7.5);
		game.overworld().m_7967_(entity);
		return entity;
	}

	@Test
	void h3SneakingRightClickOnAGManPlaysItsLineAndGreetsThePlayer() {
		Game game = Game.start();
		Entity gman = spawn(game, TlotdModEntities.G_MAN.get());
		ServerPlayer steve = game.join("Steve");
		// Alex joins with a fixed UUID and gets a different line than Steve.
		ServerPlayer special = game.join("Alex", UUID.fromString("00000000-0000-4000-8000-000000000001"));
		for (ServerPlayer player : List.of(steve, special)) {
			player.m_20260_(true);
			game.useOnEntity(player, InteractionHand.MAIN_HAND, gman);
		}
		// Each of the two clicks plays the same line, so two identical sounds are recorded.
		assertEquals(List.of(new ResourceLocation("tlotd:g_man_rise_and_shine"), new ResourceLocation("tlotd:g_man_rise_and_shine")), game.overworld().playedSounds);
		assertEquals("<G-Man> " + tr("gman.message.rise_and_shine1") + "Steve" + tr("gman.message.rise_and_shine2"), steve.chat.get(0).getString());
		// Alex's chat holds exactly this one line, without the translated greeting Steve gets.
		assertEquals(List.of("<G-Man> Reis mit Schwein, Alex. Reis mit Schwein."), special.chat.stream().map(c -> c.getString()).toList());
		// This click opens no new menu; the opened menu is still the player's own f_36095_ menu.
		assertEquals(steve.f_36095_, game.openedMenu(steve));
	}

	@Test
	void h4RightClickOnAGManOpensItsTradingMenuThere() {
		Game game = Game.start();
		ServerPlayer player = game.join("Steve");
		game.useOnEntity(player, InteractionHand.MAIN_HAND, spawn(game, TlotdModEntities.G_MAN.get()));
		// assertInstanceOf both checks the type and returns the cast menu.
		GManTradingGUIMenu menu = assertInstanceOf(GManTradingGUIMenu.class, game.openedMenu(player));
		assertEquals(List.of(3, 64, 7), List.of(menu.x, menu.y, menu.z));
	}

	@Test
	void h5RightClickOnAGaeaOpensItsMenu() {
		Game game = Game.start();
		ServerPlayer player = game.join("Steve");
		game.useOnEntity(player, InteractionHand.MAIN_HAND, spawn(game, TlotdModEntities.GAEA.get()));
		GaeaGUIMenu menu = assertInstanceOf(GaeaGUIMenu.class, game.openedMenu(player));
		assertEquals(List.of(3, 64, 7), List.of(menu.x, menu.y, menu.z));
	}

	@Test
	void h6WendigoEnragesAtAThirdOfItsHealth() {
		Game game = Game.start();
		WendigoEntity wendigo = TlotdModEntities.WENDIGO.get().m_20615_(game.overworld());
		game.overworld().m_7967_(wendigo);
		// 19 damage leaves 11 of 30 health, above a third, so no effect yet; one more point brings
		// it to 10, exactly a third.
		wendigo.m_6469_(DamageSource.f_19318_, 19);
		assertNull(wendigo.m_21124_(MobEffects.f_19600_));
		wendigo.m_6469_(DamageSource.f_19318_, 1);
		for (MobEffectInstance effect : List.of(wendigo.m_21124_(MobEffects.f_19600_), wendigo.m_21124_(MobEffects.f_19606_))) {
			// Each effect must have amplifier 1, duration 100000 ticks, and m_19572_ false.
			assertEquals(1, effect.m_19564_());
			assertEquals(100000, effect.m_19557_());
			assertFalse(effect.m_19572_());
		}
	}
}
