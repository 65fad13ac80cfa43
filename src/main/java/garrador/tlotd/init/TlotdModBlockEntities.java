/*
 * Declares the mod's block entity types under the tlotd namespace and ties each one to a single
 * block from TlotdModBlocks and a single constructor. Each static field is created by register,
 * which queues a supplier on the shared DeferredRegister. Nothing is built until that register is
 * attached to the mod event bus and Forge runs block entity registration. After that, the
 * RegistryObject fields are filled and other code gets the finished types through get().
 */
package garrador.tlotd.init;

import garrador.tlotd.block.entity.AlchemyTableBlockEntity;
import garrador.tlotd.block.entity.AnalyzerOnBlockEntity;
import garrador.tlotd.block.entity.ArcaneInfuserTier1BlockEntity;
import garrador.tlotd.block.entity.ArcaneInfuserTier2BlockEntity;
import garrador.tlotd.block.entity.ArcaneInfuserTier3BlockEntity;
import garrador.tlotd.block.entity.ArcaneInfuserTier4BlockEntity;
import garrador.tlotd.block.entity.BlazeFuelRodsBlockEntity;
import garrador.tlotd.block.entity.ComputerDesktopBlockEntity;
import garrador.tlotd.block.entity.ComputerTerminalBlockEntity;
import garrador.tlotd.block.entity.DataCableBlockEntity;
import garrador.tlotd.block.entity.DataCableMergerBlockEntity;
import garrador.tlotd.block.entity.DataStorageInterfaceBlockEntity;
import garrador.tlotd.block.entity.KeycardProgrammerOnBlockEntity;
import garrador.tlotd.block.entity.KeycardReaderActivatedBlockEntity;
import garrador.tlotd.block.entity.KeycardReaderBlockEntity;
import garrador.tlotd.block.entity.KeycardReaderETBlockEntity;
import garrador.tlotd.block.entity.KeycardReaderOnETBlockEntity;
import garrador.tlotd.block.entity.MailboxBlockEntity;
import garrador.tlotd.block.entity.SolarPanelBlockEntity;
import garrador.tlotd.block.entity.SolarPanelTier2BlockEntity;
import garrador.tlotd.block.entity.SolarPanelTier3BlockEntity;
import garrador.tlotd.block.entity.SolarPanelTier4BlockEntity;
import garrador.tlotd.block.entity.SolarPanelTier5BlockEntity;
import garrador.tlotd.block.entity.SpellTableBlockEntity;
import garrador.tlotd.block.entity.SpikeBlockEntity;
import garrador.tlotd.block.entity.StorageInterfaceBlockEntity;
import garrador.tlotd.block.entity.TeleporterActiveBlockEntity;
import garrador.tlotd.block.entity.TeleporterBlockEntity;
import garrador.tlotd.block.entity.UraniumFuelRodsBlockEntity;
import garrador.tlotd.block.entity.WhisprootSaplingBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds no instances. Every member is static and is filled during class initialization, which runs
 * the field initializers from top to bottom.
 */
public class TlotdModBlockEntities {
	/**
	 * This field must stay above every other field. Static initializers run in text order, so a
	 * field placed above it would call register while REGISTRY is still null and fail with a
	 * NullPointerException. The namespace string prefixes every name below, so "mailbox" is
	 * registered as tlotd:mailbox.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "tlotd");
	/**
	 * Each entry pairs a unique name, the block whose placed instances carry this block entity,
	 * and the constructor reference used to create one. The DeferredRegister rejects two entries
	 * with the same name.
	 */
	public static final RegistryObject<BlockEntityType<?>> MAILBOX = register("mailbox", TlotdModBlocks.MAILBOX, MailboxBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> WHISPROOT_SAPLING = register("whisproot_sapling", TlotdModBlocks.WHISPROOT_SAPLING, WhisprootSaplingBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> STORAGE_INTERFACE = register("storage_interface", TlotdModBlocks.STORAGE_INTERFACE, StorageInterfaceBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> KEYCARD_READER = register("keycard_reader", TlotdModBlocks.KEYCARD_READER, KeycardReaderBlockEntity::new);
	/**
	 * The plain and the active teleporter are separate blocks, so each needs its own type here. A
	 * type built by register is tied only to the single block it was given.
	 */
	public static final RegistryObject<BlockEntityType<?>> TELEPORTER = register("teleporter", TlotdModBlocks.TELEPORTER, TeleporterBlockEntity::new);
	/**
	 * The five solar panel tiers are five independent types with their own constructors. Nothing
	 * here links one tier to the next.
	 */
	public static final RegistryObject<BlockEntityType<?>> SOLAR_PANEL = register("solar_panel", TlotdModBlocks.SOLAR_PANEL, SolarPanelBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SOLAR_PANEL_TIER_2 = register("solar_panel_tier_2", TlotdModBlocks.SOLAR_PANEL_TIER_2, SolarPanelTier2BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SOLAR_PANEL_TIER_3 = register("solar_panel_tier_3", TlotdModBlocks.SOLAR_PANEL_TIER_3, SolarPanelTier3BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SOLAR_PANEL_TIER_4 = register("solar_panel_tier_4", TlotdModBlocks.SOLAR_PANEL_TIER_4, SolarPanelTier4BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SOLAR_PANEL_TIER_5 = register("solar_panel_tier_5", TlotdModBlocks.SOLAR_PANEL_TIER_5, SolarPanelTier5BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> BLAZE_FUEL_RODS = register("blaze_fuel_rods", TlotdModBlocks.BLAZE_FUEL_RODS, BlazeFuelRodsBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> URANIUM_FUEL_RODS = register("uranium_fuel_rods", TlotdModBlocks.URANIUM_FUEL_RODS, UraniumFuelRodsBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_TABLE = register("alchemy_table", TlotdModBlocks.ALCHEMY_TABLE, AlchemyTableBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SPELL_TABLE = register("spell_table", TlotdModBlocks.SPELL_TABLE, SpellTableBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ARCANE_INFUSER_TIER_1 = register("arcane_infuser_tier_1", TlotdModBlocks.ARCANE_INFUSER_TIER_1, ArcaneInfuserTier1BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ARCANE_INFUSER_TIER_2 = register("arcane_infuser_tier_2", TlotdModBlocks.ARCANE_INFUSER_TIER_2, ArcaneInfuserTier2BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ARCANE_INFUSER_TIER_3 = register("arcane_infuser_tier_3", TlotdModBlocks.ARCANE_INFUSER_TIER_3, ArcaneInfuserTier3BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ARCANE_INFUSER_TIER_4 = register("arcane_infuser_tier_4", TlotdModBlocks.ARCANE_INFUSER_TIER_4, ArcaneInfuserTier4BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SPIKE = register("spike", TlotdModBlocks.SPIKE, SpikeBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> COMPUTER_DESKTOP = register("computer_desktop", TlotdModBlocks.COMPUTER_DESKTOP, ComputerDesktopBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ANALYZER_ON = register("analyzer_on", TlotdModBlocks.ANALYZER_ON, AnalyzerOnBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> DATA_CABLE = register("data_cable", TlotdModBlocks.DATA_CABLE, DataCableBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> DATA_CABLE_MERGER = register("data_cable_merger", TlotdModBlocks.DATA_CABLE_MERGER, DataCableMergerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> DATA_STORAGE_INTERFACE = register("data_storage_interface", TlotdModBlocks.DATA_STORAGE_INTERFACE, DataStorageInterfaceBlockEntity::new);
	/**
	 * The keycard reader, its activated variant and the two ET variants each get a type of their
	 * own, matching their distinct blocks.
	 */
	public static final RegistryObject<BlockEntityType<?>> KEYCARD_READER_ACTIVATED = register("keycard_reader_activated", TlotdModBlocks.KEYCARD_READER_ACTIVATED, KeycardReaderActivatedBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> KEYCARD_PROGRAMMER_ON = register("keycard_programmer_on", TlotdModBlocks.KEYCARD_PROGRAMMER_ON, KeycardProgrammerOnBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> KEYCARD_READER_ON_ET = register("keycard_reader_on_et", TlotdModBlocks.KEYCARD_READER_ON_ET, KeycardReaderOnETBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> KEYCARD_READER_ET = register("keycard_reader_et", TlotdModBlocks.KEYCARD_READER_ET, KeycardReaderETBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> TELEPORTER_ACTIVE = register("teleporter_active", TlotdModBlocks.TELEPORTER_ACTIVE, TeleporterActiveBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> COMPUTER_TERMINAL = register("computer_terminal", TlotdModBlocks.COMPUTER_TERMINAL, ComputerTerminalBlockEntity::new);

	/**
	 * Builds the registration for one type. The name becomes the registry key, the block handle is
	 * read later, and the supplier is the factory that creates a block entity for a position and
	 * state whenever the world needs one.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// block.get() must sit inside the lambda. The block's RegistryObject is only filled once
		// blocks are registered, which Forge does before block entities, and calling get() at
		// class load would throw. The m_155273_ call receives the supplier and that one block, and
		// the chain ends with m_58966_(null), whose result is the type stored in the registry.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
