/*
 * Defines the four pieces of one armor set, all sharing a single stats definition. The abstract
 * base builds an anonymous ArmorMaterial with fixed per-slot numbers and passes it, together with
 * the slot and the item properties, to ArmorItem. Each nested class fixes its slot, creative tab
 * and texture path. The chestplate, leggings and boots each append the same four grey tooltip
 * lines. Of the four pieces, only the chestplate acts while worn, by handing the player to
 * DepthDisplayProcedure.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModTabs;
import garrador.tlotd.procedures.DepthDisplayProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class HEVSuitItem extends ArmorItem {
	public HEVSuitItem(EquipmentSlot slot, Item.Properties properties) {
		// Each constructor call creates a new anonymous material, so every piece carries its own
		// instance holding identical values.
		super(new ArmorMaterial() {
			public int m_7366_(EquipmentSlot slot) {
				// Looks up a base number by slot.m_20749_() and multiplies it by 25, so index 2
				// gives 16 * 25 = 400. Any index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException.
				return (new int[]{13, 15, 16, 11})[slot.m_20749_()] * 25;
			}

			public int m_7365_(EquipmentSlot slot) {
				// Uses the same four-entry indexing with no scaling, so index 3 yields 0.
				return (new int[]{2, 5, 6, 0})[slot.m_20749_()];
			}

			public int m_6646_() {
				return 0;
			}

			public SoundEvent m_7344_() {
				// The sound is looked up in the Forge registry on each call; the location has no
				// namespace, so it resolves under minecraft.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			public Ingredient m_6230_() {
				return Ingredient.f_43901_;
			}

			public String m_6082_() {
				return "hev_suit";
			}

			public float m_6651_() {
				return 1.0F;
			}

			public float m_6649_() {
				return 0.5F;
			}
		}
		, slot, properties);
	}

	public static class Helmet extends HEVSuitItem {
		public Helmet() {
			// Unlike the other three pieces, the helmet's properties skip the m_41486_() call.
			super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(TlotdModTabs.TAB_ARMOR_AND_EQIPMENT));
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "tlotd:textures/models/armor/h_e_v_suit_layer_1.png";
		}
	}

	public static class Chestplate extends HEVSuitItem {
		public Chestplate() {
			super(EquipmentSlot.CHEST, new Item.Properties().m_41491_(TlotdModTabs.TAB_ARMOR_AND_EQIPMENT).m_41486_());
		}

		/**
		 * Runs super first, so inherited lines come before the four added ones; §7 renders each
		 * line grey. Leggings and Boots repeat the same text, so any edit must be made in all
		 * three classes.
		 */
		public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
			super.m_7373_(itemstack, world, list, flag);
			list.add(new TextComponent("§7The H.E.V. Mark III"));
			list.add(new TextComponent("§7protective system."));
			list.add(new TextComponent("§7For use in hazardous"));
			list.add(new TextComponent("§7environment conditions."));
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "tlotd:textures/models/armor/h_e_v_suit_layer_1.png";
		}

		/**
		 * Forge calls this on armor ticks while the piece is worn; none of the other pieces here
		 * call the procedure.
		 */
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			DepthDisplayProcedure.execute(entity);
		}
	}

	public static class Leggings extends HEVSuitItem {
		public Leggings() {
			super(EquipmentSlot.LEGS, new Item.Properties().m_41491_(TlotdModTabs.TAB_ARMOR_AND_EQIPMENT).m_41486_());
		}

		public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
			super.m_7373_(itemstack, world, list, flag);
			list.add(new TextComponent("§7The H.E.V. Mark III"));
			list.add(new TextComponent("§7protective system."));
			list.add(new TextComponent("§7For use in hazardous"));
			list.add(new TextComponent("§7environment conditions."));
		}

		/**
		 * Leggings are the only piece pointing at layer_2; the other three use layer_1.
		 */
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "tlotd:textures/models/armor/h_e_v_suit_layer_2.png";
		}
	}

	public static class Boots extends HEVSuitItem {
		public Boots() {
			super(EquipmentSlot.FEET, new Item.Properties().m_41491_(TlotdModTabs.TAB_ARMOR_AND_EQIPMENT).m_41486_());
		}

		public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
			super.m_7373_(itemstack, world, list, flag);
			list.add(new TextComponent("§7The H.E.V. Mark III"));
			list.add(new TextComponent("§7protective system."));
			list.add(new TextComponent("§7For use in hazardous"));
			list.add(new TextComponent("§7environment conditions."));
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "tlotd:textures/models/armor/h_e_v_suit_layer_1.png";
		}
	}
}
