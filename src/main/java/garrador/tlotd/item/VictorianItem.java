/*
 * Defines four armor pieces, one per EquipmentSlot, that share one material shape and differ only
 * in slot and texture path. Each constructor builds its own anonymous ArmorMaterial, so the four
 * pieces hold separate but identical material objects. The material's per-slot values come from
 * fixed four-element tables indexed by slot.m_20749_().
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModTabs;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class VictorianItem extends ArmorItem {
	public VictorianItem(EquipmentSlot slot, Properties props) {
		super(new ArmorMaterial() {
			public int m_7366_(EquipmentSlot slot) {
				// An index from slot.m_20749_() outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException; index 0 gives 13 * 5 = 65 and index 2 gives 16 *
				// 5 = 80.
				return new int[]{13, 15, 16, 11}[slot.m_20749_()] * 5;
			}

			public int m_7365_(EquipmentSlot slot) {
				// Same indexing as the table above but with no multiplier, so index 2 gives 3.
				return new int[]{1, 2, 3, 1}[slot.m_20749_()];
			}

			public int m_6646_() {
				return 15;
			}

			public SoundEvent m_7344_() {
				// The sound is looked up in ForgeRegistries.SOUND_EVENTS on every call rather than
				// stored.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			public Ingredient m_6230_() {
				return Ingredient.m_43927_(new ItemStack(Items.f_42401_));
			}

			public String m_6082_() {
				// The string "victorian" matches the file name prefix of the texture paths
				// returned below.
				return "victorian";
			}

			public float m_6651_() {
				return 0;
			}

			public float m_6649_() {
				return 0;
			}
		}, slot, props);
	}

	public static class Helmet extends VictorianItem {
		public Helmet() {
			super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(TlotdModTabs.TAB_ARMOR_AND_EQIPMENT));
		}

		@Override
		public String getArmorTexture(ItemStack itemStack, Entity entity, EquipmentSlot slot, String type) {
			return "tlotd:textures/models/armor/victorian_layer_1.png";
		}

	}

	public static class Chestplate extends VictorianItem {
		public Chestplate() {
			super(EquipmentSlot.CHEST, new Item.Properties().m_41491_(TlotdModTabs.TAB_ARMOR_AND_EQIPMENT));
		}

		@Override
		public String getArmorTexture(ItemStack itemStack, Entity entity, EquipmentSlot slot, String type) {
			return "tlotd:textures/models/armor/victorian_layer_1.png";
		}

	}

	public static class Leggings extends VictorianItem {
		public Leggings() {
			super(EquipmentSlot.LEGS, new Item.Properties().m_41491_(TlotdModTabs.TAB_ARMOR_AND_EQIPMENT));
		}

		@Override
		public String getArmorTexture(ItemStack itemStack, Entity entity, EquipmentSlot slot, String type) {
			// Leggings are the only piece pointing at victorian_layer_2.png; all four overrides
			// ignore their arguments and return a fixed path.
			return "tlotd:textures/models/armor/victorian_layer_2.png";
		}

	}

	public static class Boots extends VictorianItem {
		public Boots() {
			super(EquipmentSlot.FEET, new Item.Properties().m_41491_(TlotdModTabs.TAB_ARMOR_AND_EQIPMENT));
		}

		@Override
		public String getArmorTexture(ItemStack itemStack, Entity entity, EquipmentSlot slot, String type) {
			return "tlotd:textures/models/armor/victorian_layer_1.png";
		}

	}
}
