// Stand-in for Forge's net.minecraftforge.event.entity.EntityJoinWorldEvent, not the real class.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class EntityJoinWorldEvent extends EntityEvent {
	public EntityJoinWorldEvent(Entity entity, Level world) {
		super(entity);
	}
}
