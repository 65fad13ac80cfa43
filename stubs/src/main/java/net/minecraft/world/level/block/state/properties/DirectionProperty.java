// Stand-in for net.minecraft.world.level.block.state.properties.DirectionProperty (Minecraft 1.18.2), not the real class.
package net.minecraft.world.level.block.state.properties;

import java.util.Arrays;

import net.minecraft.core.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
	protected DirectionProperty(String name, Direction... values) {
		super(name, Direction.class, Arrays.asList(values));
	}

	public static DirectionProperty m_156949_(String name, Direction... values) {
		return new DirectionProperty(name, values);
	}
}
