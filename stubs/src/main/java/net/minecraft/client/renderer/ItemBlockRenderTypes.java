// Stand-in for net.minecraft.client.renderer.ItemBlockRenderTypes (Minecraft 1.18.2 with Forge), not the
// real class: keeps the render type predicate set for each block and fluid.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public class ItemBlockRenderTypes {
	private static final Map<Block, Predicate<RenderType>> BLOCKS = new HashMap<>();
	private static final Map<Fluid, Predicate<RenderType>> FLUIDS = new HashMap<>();

	public static void setRenderLayer(Block block, Predicate<RenderType> predicate) {
		BLOCKS.put(block, predicate);
	}

	public static void setRenderLayer(Fluid fluid, Predicate<RenderType> predicate) {
		FLUIDS.put(fluid, predicate);
	}

	public static boolean canRenderInLayer(BlockState state, RenderType type) {
		Predicate<RenderType> p = BLOCKS.get(state.m_60734_());
		// An unregistered block counts as solid here, whereas the game also knows the vanilla
		// cutout and translucent blocks.
		return p == null ? type == RenderType.m_110451_() : p.test(type);
	}

	public static boolean canRenderInLayer(FluidState fluid, RenderType type) {
		Predicate<RenderType> p = FLUIDS.get(fluid.m_76152_());
		return p == null ? type == RenderType.m_110451_() : p.test(type);
	}
}
