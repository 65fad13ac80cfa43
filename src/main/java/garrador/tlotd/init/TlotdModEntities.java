/*
 * Registers the mod's thirteen entity types under tlotd and wires up their startup hooks. Each
 * static field hands a configured EntityType.Builder to register, which defers the final build to
 * Forge's registration pass on the shared DeferredRegister. Two mod-bus listeners then use those
 * fields: init runs each entity class's static init during common setup, and registerAttributes
 * supplies each type's attributes. Adding an entity means updating the field list, both listeners
 * and TlotdModEntityRenderers together.
 */
package garrador.tlotd.init;

import garrador.tlotd.entity.ChristmasMimicEntity;
import garrador.tlotd.entity.CultistEntity;
import garrador.tlotd.entity.EnderMimicEntity;
import garrador.tlotd.entity.GManEntity;
import garrador.tlotd.entity.GaeaEntity;
import garrador.tlotd.entity.HerobrineEntity;
import garrador.tlotd.entity.MimicEntity;
import garrador.tlotd.entity.MuscleCar2Entity;
import garrador.tlotd.entity.MuscleCarEntity;
import garrador.tlotd.entity.PoliceMuscleCarEntity;
import garrador.tlotd.entity.TReginaEntity;
import garrador.tlotd.entity.TRexEntity;
import garrador.tlotd.entity.WendigoEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TlotdModEntities {
	/**
	 * Declared first so that it is already non-null when the field initializers below call
	 * register. The "tlotd" namespace prefixes every name.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITIES, "tlotd");
	/**
	 * Every entry shares the same tracking setup: range 64, velocity updates on, an update
	 * interval of 3 ticks, and a client factory so the client side can create the entity from the
	 * same class. Only the category and the trailing m_20699_ arguments vary between entries; here
	 * they are 1 and 1.4, shared by all three mimics.
	 */
	public static final RegistryObject<EntityType<MimicEntity>> MIMIC = register("mimic",
			EntityType.Builder.<MimicEntity>m_20704_(MimicEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MimicEntity::new)
					.m_20699_(1f, 1.4f));
	public static final RegistryObject<EntityType<EnderMimicEntity>> ENDER_MIMIC = register("ender_mimic",
			EntityType.Builder.<EnderMimicEntity>m_20704_(EnderMimicEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EnderMimicEntity::new).m_20699_(1f, 1.4f));
	public static final RegistryObject<EntityType<ChristmasMimicEntity>> CHRISTMAS_MIMIC = register("christmas_mimic",
			EntityType.Builder.<ChristmasMimicEntity>m_20704_(ChristmasMimicEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ChristmasMimicEntity::new).m_20699_(1f, 1.4f));
	public static final RegistryObject<EntityType<GaeaEntity>> GAEA = register("gaea",
			EntityType.Builder.<GaeaEntity>m_20704_(GaeaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GaeaEntity::new)
					.m_20699_(0.6f, 1.9f));
	public static final RegistryObject<EntityType<CultistEntity>> CULTIST = register("cultist",
			EntityType.Builder.<CultistEntity>m_20704_(CultistEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CultistEntity::new).m_20699_(0.6f, 1.95f));
	public static final RegistryObject<EntityType<WendigoEntity>> WENDIGO = register("wendigo",
			EntityType.Builder.<WendigoEntity>m_20704_(WendigoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(WendigoEntity::new)
					.m_20699_(1.2f, 2f));
	/**
	 * G_MAN and HEROBRINE are the only entries that add m_20719_() to the chain before m_20699_.
	 * Removing that call changes these two types only.
	 */
	public static final RegistryObject<EntityType<GManEntity>> G_MAN = register("g_man",
			EntityType.Builder.<GManEntity>m_20704_(GManEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GManEntity::new)
					.m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * The car types are registered as MONSTER like the rest, and all three share the same m_20699_
	 * values of 2 and 1.75.
	 */
	public static final RegistryObject<EntityType<MuscleCarEntity>> MUSCLE_CAR = register("muscle_car",
			EntityType.Builder.<MuscleCarEntity>m_20704_(MuscleCarEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MuscleCarEntity::new).m_20699_(2f, 1.75f));
	public static final RegistryObject<EntityType<MuscleCar2Entity>> MUSCLE_CAR_2 = register("muscle_car_2",
			EntityType.Builder.<MuscleCar2Entity>m_20704_(MuscleCar2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MuscleCar2Entity::new).m_20699_(2f, 1.75f));
	public static final RegistryObject<EntityType<HerobrineEntity>> HEROBRINE = register("herobrine",
			EntityType.Builder.<HerobrineEntity>m_20704_(HerobrineEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HerobrineEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * T_REX is the only type placed in MobCategory.CREATURE. T_REGINA uses the same numbers but
	 * stays in MONSTER, so the two fall under different category limits for natural spawning.
	 */
	public static final RegistryObject<EntityType<TRexEntity>> T_REX = register("t_rex",
			EntityType.Builder.<TRexEntity>m_20704_(TRexEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TRexEntity::new).m_20699_(2f, 3f));
	public static final RegistryObject<EntityType<TReginaEntity>> T_REGINA = register("t_regina",
			EntityType.Builder.<TReginaEntity>m_20704_(TReginaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TReginaEntity::new).m_20699_(2f, 3f));
	public static final RegistryObject<EntityType<PoliceMuscleCarEntity>> POLICE_MUSCLE_CAR = register("police_muscle_car",
			EntityType.Builder.<PoliceMuscleCarEntity>m_20704_(PoliceMuscleCarEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PoliceMuscleCarEntity::new).m_20699_(2f, 1.75f));

	/**
	 * The builder is created eagerly while the class initializes, but m_20712_ runs only inside
	 * the supplier, when Forge performs entity registration. The name serves both as the registry
	 * key and as the argument handed to the builder.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// FMLCommonSetupEvent is dispatched in parallel across mods, so the init calls are queued
		// to run later on the main thread instead of racing other mods' setup.
		event.enqueueWork(() -> {
			MimicEntity.init();
			EnderMimicEntity.init();
			ChristmasMimicEntity.init();
			GaeaEntity.init();
			CultistEntity.init();
			WendigoEntity.init();
			GManEntity.init();
			MuscleCarEntity.init();
			MuscleCar2Entity.init();
			HerobrineEntity.init();
			TRexEntity.init();
			TReginaEntity.init();
			PoliceMuscleCarEntity.init();
		});
	}

	/**
	 * Forge posts this event after registration, so each get() returns a built type. A living
	 * entity type missing from this method has no attribute set, and spawning it fails.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each class's createAttributes result passes through m_22265_ before being stored against
		// its type. Every type from the field list appears here exactly once.
		event.put(MIMIC.get(), MimicEntity.createAttributes().m_22265_());
		event.put(ENDER_MIMIC.get(), EnderMimicEntity.createAttributes().m_22265_());
		event.put(CHRISTMAS_MIMIC.get(), ChristmasMimicEntity.createAttributes().m_22265_());
		event.put(GAEA.get(), GaeaEntity.createAttributes().m_22265_());
		event.put(CULTIST.get(), CultistEntity.createAttributes().m_22265_());
		event.put(WENDIGO.get(), WendigoEntity.createAttributes().m_22265_());
		event.put(G_MAN.get(), GManEntity.createAttributes().m_22265_());
		event.put(MUSCLE_CAR.get(), MuscleCarEntity.createAttributes().m_22265_());
		event.put(MUSCLE_CAR_2.get(), MuscleCar2Entity.createAttributes().m_22265_());
		event.put(HEROBRINE.get(), HerobrineEntity.createAttributes().m_22265_());
		event.put(T_REX.get(), TRexEntity.createAttributes().m_22265_());
		event.put(T_REGINA.get(), TReginaEntity.createAttributes().m_22265_());
		event.put(POLICE_MUSCLE_CAR.get(), PoliceMuscleCarEntity.createAttributes().m_22265_());
	}
}
