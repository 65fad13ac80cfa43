// Stand-in for net.minecraft.world.item.Items (Minecraft 1.18.2), not the real class: only the vanilla
// items the mod names.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	public static final Item f_42446_ = register("bucket", new Item(new Item.Properties().m_41487_(16)));
	/**
	 * A plain Item here, not a ShearsItem as in Minecraft; the wooden pickaxe is likewise no
	 * PickaxeItem.
	 */
	public static final Item f_42574_ = register("shears", new Item(new Item.Properties().m_41503_(238)));
	public static final Item f_42585_ = register("blaze_rod", new Item(new Item.Properties()));
	public static final Item f_42590_ = register("glass_bottle", new Item(new Item.Properties()));

	private static Item register(String id, Item item) {
		ForgeRegistries.ITEMS.register(item.setRegistryName(new ResourceLocation(id)));
		return item;
	}

	public static final Item f_42422_ = register("wooden_pickaxe", new TieredItem(Tiers.WOOD, new Item.Properties()));
	public static final Item f_42401_ = register("leather", new Item(new Item.Properties()));
}
