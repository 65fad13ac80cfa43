// Stand-in for net.minecraft.world.entity.EntityType (Minecraft 1.18.2), not the real class.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<Player> f_20532_ = new EntityType<>();

	// Vanilla types named by the mod's biome spawn lists: ocelot, cow, sheep, goat. No entity class behind them.
	public static final EntityType<Mob> f_20505_ = Builder.<Mob>m_20710_(MobCategory.CREATURE).m_20699_(0.6f, 0.7f).m_20712_("ocelot");
	public static final EntityType<Mob> f_20557_ = Builder.<Mob>m_20710_(MobCategory.CREATURE).m_20699_(0.9f, 1.4f).m_20712_("cow");
	public static final EntityType<Mob> f_20520_ = Builder.<Mob>m_20710_(MobCategory.CREATURE).m_20699_(0.9f, 1.3f).m_20712_("sheep");
	public static final EntityType<Mob> f_147035_ = Builder.<Mob>m_20710_(MobCategory.CREATURE).m_20699_(0.9f, 1.3f).m_20712_("goat");
	private EntityFactory<T> factory;
	private MobCategory category;
	private boolean fireImmune;
	private float width;
	private float height;

	/** create: a new entity of this type in the level, not yet added; null for a type without a factory. */
	public T m_20615_(Level level) {
		return factory == null ? null : factory.m_20721_(this, level);
	}

	public MobCategory m_20674_() {
		return category;
	}

	public boolean m_20672_() {
		return fireImmune;
	}

	public float m_20678_() {
		return width;
	}

	public float m_20679_() {
		return height;
	}

	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private boolean fireImmune;
		private float width = 0.6f;
		private float height = 1.8f;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		/** createNothing: a type that cannot be created through its factory. */
		public static <T extends Entity> Builder<T> m_20710_(MobCategory category) {
			return new Builder<>(null, category);
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> m_20719_() {
			fireImmune = true;
			return this;
		}

		// Network settings: the stand-in sends nothing over a network, so these three keep nothing.
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int value) {
			return this;
		}

		public Builder<T> setUpdateInterval(int value) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			EntityType<T> type = new EntityType<>();
			type.factory = factory;
			type.category = category;
			type.fireImmune = fireImmune;
			type.width = width;
			type.height = height;
			return type;
		}
	}
	public static final EntityType<ItemEntity> f_20461_ = new EntityType<>();
	public static final EntityType<LightningBolt> f_20465_ = Builder.<LightningBolt>m_20704_(LightningBolt::new, MobCategory.MISC).m_20699_(0.0f, 0.0f).m_20712_("lightning_bolt");
}
