// Stand-in for the game itself: loads the mod as Minecraft with Forge would, starts an integrated
// server with its levels and lets a caller act as a player. Not part of Minecraft or Forge.
package host;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public final class Game {
	public static final String MODID = "tlotd";
	private static final String[] STAND_IN = {"net/minecraft/", "net/minecraftforge/", "com/mojang/", "host/"};
	private static Object mod;
	public final MinecraftServer server;
	private final Map<UUID, CompoundTag> savedPlayers;

	private Game(Map<ResourceKey<Level>, Map<String, CompoundTag>> savedData, Map<UUID, CompoundTag> savedPlayers) {
		this.savedPlayers = savedPlayers;
		this.server = new MinecraftServer();
		for (ResourceKey<Level> key : dimensions())
			server.addLevel(new ServerLevel(server, key, savedData.computeIfAbsent(key, k -> new HashMap<>())));
		Minecraft mc = Minecraft.m_91087_();
		mc.setSingleplayerServer(server);
		mc.f_91074_ = null;
		mc.f_91073_ = null;
		mc.f_91080_ = null;
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
	}

	/** Loads the mod once per JVM and starts a new world. */
	public static synchronized Game start() {
		load();
		return new Game(new HashMap<>(), new HashMap<>());
	}

	/** The mod object that the host constructed. */
	public static Object mod() {
		return mod;
	}

	/** The vanilla sound events that the mod looks up by id. */
	private static final String[] VANILLA_SOUNDS = {"block.amethyst_block.fall", "block.anvil.use", "block.chorus_flower.grow", "block.respawn_anchor.set_spawn",
			"entity.creeper.primed", "entity.generic.drink", "entity.ghast.death", "entity.sheep.shear", "item.armor.equip_generic", "item.armor.equip_leather",
			"item.armor.equip_netherite", "item.nether_wart.plant", "music_disc.otherside", "music_disc.pigstep"};
	/** The order in which the registry events are fired; registries not named here follow. */
	private static final List<String> REGISTRY_ORDER = List.of("block", "fluid", "item", "block_entity_type", "entity_type", "menu", "mob_effect", "sound_event", "enchantment",
			"worldgen/feature", "worldgen/biome");

	private static List<ForgeRegistry<?>> registries() {
		List<ForgeRegistry<?>> list = new ArrayList<>(ForgeRegistries.ALL);
		list.sort(Comparator.comparingInt(r -> {
			int i = REGISTRY_ORDER.indexOf(r.getRegistryName().m_135815_());
			return i < 0 ? REGISTRY_ORDER.size() : i;
		}));
		return list;
	}

	private static synchronized void load() {
		if (mod != null)
			return;
		for (Class<?> vanilla : new Class<?>[]{Blocks.class, Items.class, MobEffects.class, Enchantments.class})
			try {
				Class.forName(vanilla.getName(), true, vanilla.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		for (String id : VANILLA_SOUNDS)
			ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(id)).setRegistryName(new ResourceLocation(id)));
		ModLoadingContext.get().setActiveNamespace(MODID);
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		try {
			List<Class<?>> classes = modClasses();
			Class<?> modClass = null;
			for (Class<?> c : classes) {
				Mod m = c.getAnnotation(Mod.class);
				if (m != null && m.value().equals(MODID))
					modClass = c;
			}
			if (modClass == null)
				throw new IllegalStateException("No @Mod(\"" + MODID + "\") class on the class path");
			mod = modClass.getConstructor().newInstance();
			for (Class<?> c : classes) {
				Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (sub == null)
					continue;
				Class.forName(c.getName(), true, c.getClassLoader());
				(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		for (ForgeRegistry<?> registry : registries())
			modBus.post(new RegistryEvent.Register<>(registry));
		modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.forgeSuppliers()));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		Minecraft.m_91087_().m_91290_().reload();
	}

	private static List<Class<?>> modClasses() throws ClassNotFoundException {
		List<String> names = new ArrayList<>();
		Path root;
		try {
			root = Path.of(Game.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		try (Stream<Path> files = Files.walk(root)) {
			files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
				String rel = root.relativize(p).toString().replace(File.separatorChar, '/');
				for (String prefix : STAND_IN)
					if (rel.startsWith(prefix))
						return;
				names.add(rel.substring(0, rel.length() - 6).replace('/', '.'));
			});
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		names.sort(null);
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names)
			classes.add(Class.forName(name, false, Game.class.getClassLoader()));
		return classes;
	}

	/** The overworld, the nether, the end and each dimension that data/<ns>/dimension/<id>.json names. */
	public static List<ResourceKey<Level>> dimensions() {
		List<ResourceKey<Level>> keys = new ArrayList<>(List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_));
		try {
			Enumeration<URL> roots = Game.class.getClassLoader().getResources("data");
			while (roots.hasMoreElements()) {
				URL url = roots.nextElement();
				if (!url.getProtocol().equals("file"))
					continue;
				Path data = Path.of(url.toURI());
				try (Stream<Path> files = Files.walk(data)) {
					files.filter(p -> p.getParent().getFileName().toString().equals("dimension") && p.toString().endsWith(".json")).sorted().forEach(p -> {
						String ns = data.relativize(p).getName(0).toString();
						String id = p.getFileName().toString().replace(".json", "");
						ResourceKey<Level> key = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(ns, id));
						if (!keys.contains(key))
							keys.add(key);
					});
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return keys;
	}

	public ServerLevel level(ResourceKey<Level> key) {
		return server.m_129880_(key);
	}

	public ServerLevel overworld() {
		return server.m_129783_();
	}

	/** A player joins the overworld, as the game does when one logs in; the client gets its own copy. */
	public ServerPlayer join(String name, UUID uuid) {
		ServerLevel level = overworld();
		ServerPlayer player = new ServerPlayer(server, level, uuid, name);
		CompoundTag saved = savedPlayers.get(uuid);
		if (saved != null)
			player.m_20258_(saved);
		else
			player.m_6034_(0.5, 64, 0.5);
		Minecraft mc = Minecraft.m_91087_();
		mc.f_91073_ = new ClientLevel(level.m_46472_());
		mc.f_91074_ = new LocalPlayer(mc.f_91073_, uuid, name);
		mc.f_91074_.m_20234_(player.m_142049_());
		mc.f_91074_.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
		mc.f_91073_.m_7967_(mc.f_91074_);
		player.f_36095_.remote = mc.f_91074_.f_36095_;
		player.f_36095_.m_38946_();
		server.m_6846_().m_11314_().add(player);
		level.m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public ServerPlayer join(String name) {
		return join(name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()));
	}

	/** The player dies and respawns: a new player object is cloned from the old one. */
	public ServerPlayer respawn(ServerPlayer dead) {
		if (dead.m_6084_())
			dead.m_6074_();
		ServerLevel level = overworld();
		dead.f_19853_.removeEntity(dead);
		server.m_6846_().m_11314_().remove(dead);
		ServerPlayer player = new ServerPlayer(server, level, dead.m_142081_(), dead.m_7755_().getString());
		player.m_9015_(dead, false);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, dead, true));
		player.m_6034_(0.5, 64, 0.5);
		server.m_6846_().m_11314_().add(player);
		level.m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
		return player;
	}

	/** Right-click in the air with the item in the hand, on the server, as the game does. */
	public InteractionResult useItem(ServerPlayer player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResult.PASS;
		InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(player.f_19853_, player, hand);
		if (result.m_19095_() != stack || result.m_19095_().m_41619_())
			player.m_21008_(hand, result.m_19095_().m_41619_() ? ItemStack.f_41583_ : result.m_19095_());
		return result.m_19089_();
	}

	/** Right-click on a block face: the block's use first (not when sneaking with an item), then the item's useOn. */
	public InteractionResult useItemOn(ServerPlayer player, InteractionHand hand, BlockPos pos, Direction face) {
		ItemStack stack = player.m_21120_(hand);
		BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5), face, pos, false);
		if (!player.m_6144_() || stack.m_41619_()) {
			InteractionResult result = player.f_19853_.m_8055_(pos).m_60664_(player.f_19853_, player, hand, hit);
			if (result.m_19077_())
				return result;
		}
		if (stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResult.PASS;
		return stack.m_41720_().m_6225_(new UseOnContext(player, hand, hit));
	}

	/** A typed command line, run as the player with permission level 4. */
	public int command(ServerPlayer player, String line) {
		CommandSourceStack source = new CommandSourceStack(player, player.m_20182_(), Vec2.f_82462_, player.m_183503_(), 4, player.m_7755_().getString(), player.m_7755_(), server,
				player);
		return server.m_129892_().m_82117_(source, line);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
	}

	/** Saves the world and every player in it, stops the server and starts it again from the save. */
	public Game restart() {
		Map<UUID, CompoundTag> players = new HashMap<>(savedPlayers);
		for (ServerPlayer p : server.m_6846_().m_11314_())
			players.put(p.m_142081_(), p.m_20240_(new CompoundTag()));
		Map<ResourceKey<Level>, Map<String, CompoundTag>> data = new HashMap<>();
		for (ServerLevel level : server.m_129785_())
			data.put(level.m_46472_(), new HashMap<>(level.m_8895_().m_78151_()));
		return new Game(data, players);
	}

	public static void main(String[] args) {
		start();
		for (ForgeRegistry<?> registry : registries()) {
			long count = registry.getKeys().stream().filter(k -> k.m_135827_().equals(MODID)).count();
			System.out.println(registry.getRegistryName() + ": " + count);
		}
	}

	private final Map<ResourceLocation, BiomeGenerationSettings> loadedBiomes = new HashMap<>();

	/**
	 * The biome's features as the server loads them: its own (a biome of ForgeRegistries.BIOMES) or none (a vanilla
	 * biome, whose features are not reproduced), then BiomeLoadingEvent on the Forge bus, once per biome and world.
	 */
	public BiomeGenerationSettings biome(ResourceLocation name) {
		return loadedBiomes.computeIfAbsent(name, n -> {
			Biome biome = ForgeRegistries.BIOMES.getValue(n);
			BiomeGenerationSettingsBuilder gen = new BiomeGenerationSettingsBuilder(biome != null ? biome.generationSettings() : new BiomeGenerationSettings.Builder().m_47831_());
			MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(n, gen));
			return gen.m_47831_();
		});
	}

	/** Decorates one chunk of the level as the biome's: each stage in order, each placed feature from the chunk's bottom corner. */
	public void generate(ServerLevel level, ResourceLocation biome, int chunkX, int chunkZ) {
		BlockPos origin = new BlockPos(chunkX * 16, -64, chunkZ * 16);
		for (GenerationStep.Decoration stage : GenerationStep.Decoration.values())
			for (Holder<PlacedFeature> feature : biome(biome).features(stage))
				feature.m_203334_().place(level, level.m_5822_(), origin);
	}

	/** A survival player breaks the block: Forge's onDestroyedByPlayer removes it, then it drops its items if the player can harvest it. */
	public boolean breakBlock(ServerPlayer player, BlockPos pos) {
		Level level = player.f_19853_;
		BlockState state = level.m_8055_(pos);
		if (state.m_60795_())
			return false;
		BlockEntity blockEntity = level.m_7702_(pos);
		boolean canHarvest = state.m_60734_().canHarvestBlock(state, level, pos, player);
		boolean removed = state.m_60734_().onDestroyedByPlayer(state, level, pos, player, canHarvest, level.m_6425_(pos));
		if (removed && canHarvest)
			Block.m_49881_(state, level, pos, blockEntity, player, player.m_21205_());
		return removed;
	}

	/** A key (GLFW code, e.g. 298 = F9) goes down on the client. */
	public void pressKey(int key) {
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, 0, 1, 0));
	}

	/** The key comes up again on the client. */
	public void releaseKey(int key) {
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, 0, 0, 0));
	}

	/** The client renders one HUD frame; returns the blits drawn by the overlay handlers. */
	public List<String> renderHud() {
		GuiComponent.drawn.clear();
		RenderGameOverlayEvent frame = new RenderGameOverlayEvent(new PoseStack(), 0, Minecraft.m_91087_().m_91268_());
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(frame.getMatrixStack(), frame, RenderGameOverlayEvent.ElementType.ALL));
		return new ArrayList<>(GuiComponent.drawn);
	}

	/** The entity walks into the block at pos, as moving into it does: it stands at the block's bottom centre and the block's entityInside runs. */
	public void walkInto(Entity entity, BlockPos pos) {
		entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
		entity.f_19853_.m_8055_(pos).m_60682_(entity.f_19853_, pos, entity);
	}

	/** The player hits the entity with what the main hand holds, for the given damage. */
	public boolean attack(ServerPlayer player, Entity target, float damage) {
		return target.m_6469_(new EntityDamageSource("player", player), damage);
	}

	/** A furnace asks the burn time of a fuel stack; -1 leaves it to the vanilla fuel rules. */
	public int burnTime(ItemStack stack) {
		FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(stack, -1);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getBurnTime();
	}

	/** The menu open for the player on the server (the inventory menu when none is). */
	public AbstractContainerMenu openedMenu(ServerPlayer player) {
		return player.f_36096_;
	}

	/** The screen open on the client, or null. */
	public Screen openedScreen() {
		return Minecraft.m_91087_().f_91080_;
	}

	private static List<Button> buttons() {
		List<Button> buttons = new ArrayList<>();
		for (Object widget : Minecraft.m_91087_().f_91080_.f_169369_)
			if (widget instanceof Button button)
				buttons.add(button);
		return buttons;
	}

	/** Clicks the open screen's button with this index, counted in the order the screen added its buttons. */
	public void clickButton(int index) {
		buttons().get(index).m_5691_();
	}

	/** Clicks the open screen's first button with this label. */
	public void clickButton(String label) {
		for (Button button : buttons())
			if (button.m_6035_().getString().equals(label)) {
				button.m_5691_();
				return;
			}
		throw new IllegalArgumentException("No button " + label + " on " + openedScreen());
	}

	/** Types the text into the open screen's text box of that name, the box focused while typing. */
	public void typeInto(String boxName, String text) {
		EditBox box;
		try {
			Field field = openedScreen().getClass().getDeclaredField(boxName);
			field.setAccessible(true);
			box = (EditBox) field.get(openedScreen());
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("No text box " + boxName + " on " + openedScreen(), e);
		}
		box.m_94178_(true);
		for (char c : text.toCharArray())
			box.m_5534_(c, 0);
		box.m_94178_(false);
	}

	/**
	 * Puts the stack into the slot with this index of the player's open menu, as a click with the stack on
	 * the cursor does, and sends the menu's contents to the client; false when the slot does not take it.
	 */
	public boolean putInSlot(ServerPlayer player, int slot, ItemStack stack) {
		Slot target = player.f_36096_.m_38853_(slot);
		if (!target.m_5857_(stack) || target.m_6657_())
			return false;
		target.m_5852_(stack);
		player.f_36096_.m_38946_();
		return true;
	}

	/** Presses Escape on the open screen, which closes it and the player's menu. */
	public void close() {
		openedScreen().m_7933_(256, 0, 0);
	}

	/** The strings the open screen draws. */
	public List<String> drawnText() {
		Minecraft mc = Minecraft.m_91087_();
		mc.f_91062_.drawn.clear();
		mc.f_91080_.m_6305_(new PoseStack(), 0, 0, 0);
		return new ArrayList<>(mc.f_91062_.drawn);
	}

	/** Right-click on an entity, on the server: the entity's interact, as the game calls it. */
	public InteractionResult useOnEntity(ServerPlayer player, InteractionHand hand, Entity entity) {
		return entity.m_6096_(player, hand);
	}
}
