/*
 * Builds all four space suit armor pieces on one shared anonymous armor material and gives each
 * piece its texture path. Each nested class passes its slot and its tab to the shared constructor,
 * so every piece gets the same material values. Only the chestplate also ticks, and it forwards
 * the wearer to SpaceSuitTickProcedure.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModTabs;
import garrador.tlotd.procedures.SpaceSuitTickProcedure;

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
 * Base for the four space suit pieces. The chestplate holds the oxygen (NBT double OxygenLevel,
 * 36000 = 100%) that SpaceSuitTickProcedure uses up on the moon and in space.
 */
public abstract class SpaceSuitItem extends ArmorItem {
	public SpaceSuitItem(EquipmentSlot slot, Item.Properties properties) {
		// A new material object is created for each piece constructed. All the copies return the
		// same values and share the name "space_suit".
		super(new ArmorMaterial() {
			public int m_7366_(EquipmentSlot slot) {
				// Per-slot value from the table, scaled by 15: index 0 gives 13 * 15 = 195 and
				// index 3 gives 11 * 15 = 165. m_20749_ must return 0 to 3, or the array access
				// throws.
				return (new int[]{13, 15, 16, 11})[slot.m_20749_()] * 15;
			}

			public int m_7365_(EquipmentSlot slot) {
				// Unscaled companion table, read with the same slot index, so index 2 gives 4.
				return (new int[]{1, 3, 4, 1})[slot.m_20749_()];
			}

			public int m_6646_() {
				return 9;
			}

			public SoundEvent m_7344_() {
				// Looks the sound up by name in Forge's sound registry on every call; a name
				// without a namespace resolves to minecraft.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			public Ingredient m_6230_() {
				return Ingredient.f_43901_;
			}

			public String m_6082_() {
				return "space_suit";
			}

			public float m_6651_() {
				return 0.0F;
			}

			public float m_6649_() {
				return 0.0F;
			}
		}, slot, properties);
	}

	public static class Helmet extends SpaceSuitItem {
		public Helmet() {
			super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(TlotdModTabs.TAB_ARMOR_AND_EQIPMENT));
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "tlotd:textures/models/armor/space_suit_layer_1.png";
		}
	}

	public static class Chestplate extends SpaceSuitItem {
		public Chestplate() {
			super(EquipmentSlot.CHEST, new Item.Properties().m_41491_(TlotdModTabs.TAB_ARMOR_AND_EQIPMENT));
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "tlotd:textures/models/armor/space_suit_layer_1.png";
		}

		/**
		 * The procedure itself checks for tlotd:the_moon and tlotd:space.
		 */
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			SpaceSuitTickProcedure.execute(entity);
		}
	}

	public static class Leggings extends SpaceSuitItem {
		public Leggings() {
			super(EquipmentSlot.LEGS, new Item.Properties().m_41491_(TlotdModTabs.TAB_ARMOR_AND_EQIPMENT));
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// The leggings are the only piece on layer_2; helmet, chestplate and boots share
			// layer_1.
			return "tlotd:textures/models/armor/space_suit_layer_2.png";
		}
	}

	public static class Boots extends SpaceSuitItem {
		public Boots() {
			super(EquipmentSlot.FEET, new Item.Properties().m_41491_(TlotdModTabs.TAB_ARMOR_AND_EQIPMENT));
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "tlotd:textures/models/armor/space_suit_layer_1.png";
		}
	}
}
