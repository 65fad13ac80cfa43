/*
 * Supplies the four cinnabar armor pieces. The abstract base builds an anonymous ArmorMaterial
 * with the same values for every piece, and each nested subclass fixes its EquipmentSlot, the
 * armor tab and a texture path. The per-slot values come from four-entry arrays indexed by the
 * slot's m_20749_ result. Repairs use the mod's cinnabar ingot, and the equip sound is looked up
 * in the Forge sound registry.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.init.TlotdModTabs;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class CinnabarArmorItem extends ArmorItem {
	public CinnabarArmorItem(EquipmentSlot slot, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_7366_(EquipmentSlot slot) {
				// Indexes a four-entry table by the slot's m_20749_ value and multiplies by 25, so
				// index 0 gives 13 * 25 = 325 and index 3 gives 11 * 25 = 275. Only indices 0 to 3
				// are valid; any other throws ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.m_20749_()] * 25;
			}

			@Override
			public int m_7365_(EquipmentSlot slot) {
				// Uses the same indexing without scaling, so index 2 gives 9.
				return new int[] { 4, 7, 9, 4 }[slot.m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 12;
			}

			@Override
			public SoundEvent m_7344_() {
				// The sound is looked up by name on every call, not held in a field.
				return ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			@Override
			public Ingredient m_6230_() {
				// A new Ingredient is built on every call from whatever CINNABAR_INGOT.get()
				// returns at that moment.
				return Ingredient.m_43927_(new ItemStack(TlotdModItems.CINNABAR_INGOT.get()));
			}

			@Override
			public String m_6082_() {
				return "cinnabar_armor";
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

	public static class Helmet extends CinnabarArmorItem {
		public Helmet() {
			super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(TlotdModTabs.TAB_ARMOR_AND_EQIPMENT));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "tlotd:textures/models/armor/cinnabar_layer_1.png";
		}
	}

	public static class Chestplate extends CinnabarArmorItem {
		public Chestplate() {
			super(EquipmentSlot.CHEST, new Item.Properties().m_41491_(TlotdModTabs.TAB_ARMOR_AND_EQIPMENT));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "tlotd:textures/models/armor/cinnabar_layer_1.png";
		}
	}

	public static class Leggings extends CinnabarArmorItem {
		public Leggings() {
			super(EquipmentSlot.LEGS, new Item.Properties().m_41491_(TlotdModTabs.TAB_ARMOR_AND_EQIPMENT));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Only the leggings point at layer_2; the other three pieces share layer_1.
			return "tlotd:textures/models/armor/cinnabar_layer_2.png";
		}
	}

	public static class Boots extends CinnabarArmorItem {
		public Boots() {
			super(EquipmentSlot.FEET, new Item.Properties().m_41491_(TlotdModTabs.TAB_ARMOR_AND_EQIPMENT));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "tlotd:textures/models/armor/cinnabar_layer_1.png";
		}
	}
}
