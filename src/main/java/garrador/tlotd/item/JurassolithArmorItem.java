/*
 * Follows the HEV suit's layout: an abstract ArmorItem builds an anonymous ArmorMaterial per
 * piece, and four nested classes fix slot, tab and texture. Its numbers are higher: a 45
 * multiplier, 12 from m_6646_, the netherite equip sound and a jurassolith ingot ingredient. None
 * of its pieces add tooltips or tick behaviour.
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

public abstract class JurassolithArmorItem extends ArmorItem {
	public JurassolithArmorItem(EquipmentSlot slot, Item.Properties properties) {
		super(new ArmorMaterial() {
			public int m_7366_(EquipmentSlot slot) {
				// Index 1 gives 15 * 45 = 675 and index 0 gives 13 * 45 = 585; only indexes 0 to 3
				// are valid.
				return (new int[]{13, 15, 16, 11})[slot.m_20749_()] * 45;
			}

			public int m_7365_(EquipmentSlot slot) {
				// Returns 5, 8, 10 and 5 for indexes 0 to 3, with no scaling.
				return (new int[]{5, 8, 10, 5})[slot.m_20749_()];
			}

			public int m_6646_() {
				return 12;
			}

			public SoundEvent m_7344_() {
				// Looked up in the Forge sound registry on every call, under the minecraft
				// namespace.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			public Ingredient m_6230_() {
				// Accepts only the ingot, whereas the jurassolith hoe and sword also accept
				// JURASSOLITH; the ingot is read from its registry object on each call.
				return Ingredient.m_43927_(new ItemStack[]{new ItemStack(TlotdModItems.JURASSOLITH_INGOT.get())});
			}

			public String m_6082_() {
				return "jurassolith_armor";
			}

			public float m_6651_() {
				return 3.0F;
			}

			public float m_6649_() {
				return 0.1F;
			}
		}, slot, properties);
	}

	public static class Helmet extends JurassolithArmorItem {
		public Helmet() {
			super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(TlotdModTabs.TAB_ARMOR_AND_EQIPMENT));
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "tlotd:textures/models/armor/jurassolith_layer_1.png";
		}
	}

	public static class Chestplate extends JurassolithArmorItem {
		public Chestplate() {
			// All four jurassolith pieces use identical properties, and none calls m_41486_ as
			// three of the HEV pieces do.
			super(EquipmentSlot.CHEST, new Item.Properties().m_41491_(TlotdModTabs.TAB_ARMOR_AND_EQIPMENT));
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "tlotd:textures/models/armor/jurassolith_layer_1.png";
		}
	}

	public static class Leggings extends JurassolithArmorItem {
		public Leggings() {
			super(EquipmentSlot.LEGS, new Item.Properties().m_41491_(TlotdModTabs.TAB_ARMOR_AND_EQIPMENT));
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Leggings alone use layer_2; the other pieces use layer_1.
			return "tlotd:textures/models/armor/jurassolith_layer_2.png";
		}
	}

	public static class Boots extends JurassolithArmorItem {
		public Boots() {
			super(EquipmentSlot.FEET, new Item.Properties().m_41491_(TlotdModTabs.TAB_ARMOR_AND_EQIPMENT));
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "tlotd:textures/models/armor/jurassolith_layer_1.png";
		}
	}
}
