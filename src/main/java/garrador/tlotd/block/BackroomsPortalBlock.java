/*
 * After the superclass handling, passes whichever entity m_7892_ is called with on to
 * EnterBackroomsProcedure.
 */
package garrador.tlotd.block;

import garrador.tlotd.procedures.EnterBackroomsProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

/**
 * An entity that walks into this block is taken to the_backrooms.
 */
public class BackroomsPortalBlock extends Block {
	public BackroomsPortalBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60910_());
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		// Only the world and the entity go to the procedure. The portal's position and state are
		// not passed, so every portal block behaves the same way.
		EnterBackroomsProcedure.execute(world, entity);
	}
}
