// Stand-in for net.minecraft.world.item.ShearsItem (Minecraft 1.18.2), not the real class.
package net.minecraft.world.item;

public class ShearsItem extends Item {
	public ShearsItem(Item.Properties properties) {
		super(properties);
	}
}
