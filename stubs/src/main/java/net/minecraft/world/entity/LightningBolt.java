// Stand-in for net.minecraft.world.entity.LightningBolt (Minecraft 1.18.2), not the real class: a bolt
// that stays in the level for its short life and is then removed; it sets no fire and hurts nothing.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	private int life = 2;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	public void m_20874_(boolean visualOnly) {
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (--life < 0)
			m_146870_();
	}
}
