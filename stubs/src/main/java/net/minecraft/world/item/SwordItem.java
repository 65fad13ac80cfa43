// Stand-in for net.minecraft.world.item.SwordItem (Minecraft 1.18.2), not the real class. The attack
// damage is the item's modifier plus the tier's bonus; the attack speed modifier is kept as given.
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;

public class SwordItem extends TieredItem {
	private final float attackDamage;

	public SwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
		super(tier, properties);
		this.attackDamage = attackDamageModifier + tier.m_6631_();
	}

	public float m_43299_() {
		return attackDamage;
	}

	@Override
	public float m_8102_(ItemStack stack, BlockState state) {
		return 1.0F;
	}
}
