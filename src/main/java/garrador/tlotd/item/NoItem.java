/*
 * Defines a four-piece armor set on an anonymous ArmorMaterial named "no" whose numeric values are
 * all 0. Each nested class picks its slot, passes null where the other items pass a TlotdModTabs
 * tab, and returns a fixed texture path whatever the stack, entity or type. Only the chestplate
 * and boots add per-tick behavior: while worn, onArmorTick hands the wearing player to a COD perks
 * procedure, ignoring the stack and world.
 */
package garrador.tlotd.item;

import garrador.tlotd.procedures.NoBootsCODPerksProcedure;
import garrador.tlotd.procedures.NoChestplateCODPerksProcedure;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Abstract, so instances come from subclasses such as the four nested ones; each constructor call
 * creates a new material instance, all with identical values.
 */
public abstract class NoItem extends ArmorItem {
	public NoItem(EquipmentSlot slot, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_7366_(EquipmentSlot slot) {
				// The table value is multiplied by 0, so every slot gets 0, e.g. index 1 gives 15
				// * 0 = 0; an index outside 0 to 3 still throws before the multiply happens.
				return new int[]{13, 15, 16, 11}[slot.m_20749_()] * 0;
			}

			@Override
			public int m_7365_(EquipmentSlot slot) {
				// Four zeros, one per index 0 to 3, so the same range limit applies here.
				return new int[]{0, 0, 0, 0}[slot.m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 0;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.f_43901_;
			}

			@Override
			public String m_6082_() {
				return "no";
			}

			@Override
			public float m_6651_() {
				return 0;
			}

			@Override
			public float m_6649_() {
				return 0;
			}
		}, slot, properties);
	}

	public static class Helmet extends NoItem {
		public Helmet() {
			super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(null));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "tlotd:textures/models/armor/no_layer_1.png";
		}
	}

	public static class Chestplate extends NoItem {
		public Chestplate() {
			super(EquipmentSlot.CHEST, new Item.Properties().m_41491_(null));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "tlotd:textures/models/armor/no_layer_1.png";
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			NoChestplateCODPerksProcedure.execute(entity);
		}
	}

	public static class Leggings extends NoItem {
		public Leggings() {
			super(EquipmentSlot.LEGS, new Item.Properties().m_41491_(null));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Leggings alone use the layer_2 texture; the other three pieces share layer_1.
			return "tlotd:textures/models/armor/no_layer_2.png";
		}
	}

	public static class Boots extends NoItem {
		public Boots() {
			super(EquipmentSlot.FEET, new Item.Properties().m_41491_(null));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "tlotd:textures/models/armor/no_layer_1.png";
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			NoBootsCODPerksProcedure.execute(entity);
		}
	}
}
