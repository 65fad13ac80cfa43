// Stand-in for net.minecraft.world.item.context.BlockPlaceContext (Minecraft 1.18.2), not the real class.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
	private final BlockPos relativePos;
	protected boolean f_43628_;

	public BlockPlaceContext(UseOnContext context) {
		super(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.m_43718_());
		// Air or a replaceable material only, unlike Minecraft's canBeReplaced, which a block can
		// override.
		this.f_43628_ = context.m_43725_().m_8055_(context.m_43718_().m_82425_()).m_60795_() || context.m_43725_().m_8055_(context.m_43718_().m_82425_()).m_60767_().m_76336_();
		this.relativePos = f_43628_ ? context.m_43718_().m_82425_() : context.m_43718_().m_82425_().m_142300_(context.m_43718_().m_82434_());
	}

	@Override
	public BlockPos m_8083_() {
		return relativePos;
	}

	public boolean m_7059_() {
		return f_43628_ || m_43725_().m_8055_(relativePos).m_60795_() || m_43725_().m_8055_(relativePos).m_60767_().m_76336_();
	}
}
