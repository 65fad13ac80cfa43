// Stand-in for net.minecraft.world.level.block.state.properties.BlockStateProperties (Minecraft 1.18.2), not the real class.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
	public static final BooleanProperty f_61443_ = BooleanProperty.m_61465_("lit");
	public static final BooleanProperty f_61362_ = BooleanProperty.m_61465_("waterlogged");
	public static final DirectionProperty f_61374_ = DirectionProperty.m_156949_("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
	public static final EnumProperty<AttachFace> f_61376_ = EnumProperty.m_61587_("face", AttachFace.class);
	public static final EnumProperty<DoubleBlockHalf> f_61401_ = EnumProperty.m_61587_("half", DoubleBlockHalf.class);
	public static final IntegerProperty f_61418_ = IntegerProperty.m_61631_("level", 1, 3);
	public static final IntegerProperty f_155994_ = IntegerProperty.m_61631_("candles", 1, 4);

	public static final IntegerProperty f_61422_ = IntegerProperty.m_61631_("level", 0, 15);
}
