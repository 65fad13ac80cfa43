// Stand-in for net.minecraft.world.entity.ai.attributes.Attributes (Minecraft 1.18.2), not the real class.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute f_22276_ = new RangedAttribute("attribute.name.generic.max_health", 20.0, 1.0, 1024.0);
}
