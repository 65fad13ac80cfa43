// Stand-in for net.minecraft.world.level.block.Block (Minecraft 1.18.2), not the real class.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike {
	public static final Map<Block, Item> BY_ITEM = new HashMap<>();
	protected final StateDefinition<Block, BlockState> f_49792_;
	private BlockState defaultBlockState;

	public Block(Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		m_7926_(builder);
		this.f_49792_ = builder.m_61101_(BlockState::new);
		m_49959_(f_49792_.m_61090_());
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
	}

	protected final void m_49959_(BlockState state) {
		this.defaultBlockState = state;
	}

	public final BlockState m_49966_() {
		return defaultBlockState;
	}

	public StateDefinition<Block, BlockState> m_49965_() {
		return f_49792_;
	}

	public BlockState m_5573_(BlockPlaceContext context) {
		return m_49966_();
	}

	public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
	}

	public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
	}

	/**
	 * Tests only the bounding box, so a hollow shape spanning the cube counts as full; the game
	 * compares the shape with a full cube.
	 */
	public static boolean m_49916_(VoxelShape shape) {
		return shape.minX <= 0 && shape.minY <= 0 && shape.minZ <= 0 && shape.maxX >= 1 && shape.maxY >= 1 && shape.maxZ >= 1;
	}

	public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
		return Shapes.m_83048_(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
	}

	@Override
	public Item m_5456_() {
		Item item = BY_ITEM.get(this);
		return item == null ? Items.f_41852_ : item;
	}

	public String m_7705_() {
		// Unregistered gives block.unregistered here; the game gives block.unregistered_sadface.
		return getRegistryName() == null ? "block.unregistered" : "block." + getRegistryName().m_135827_() + "." + getRegistryName().m_135815_();
	}

	public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
		if (level.m_5776_() || stack.m_41619_())
			return;
		// Drops at the exact centre with no doTileDrops check; the game jitters the spot and
		// honours that rule.
		ItemEntity entity = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack);
		entity.m_32060_();
		level.m_7967_(entity);
	}

	public static void m_49950_(BlockState state, Level level, BlockPos pos) {
		for (ItemStack drop : state.m_60734_().m_7381_(state, new LootContext.Builder(level)))
			m_49840_(level, pos, drop);
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}

	public float m_7325_() {
		return f_60444_;
	}

	/** Forge's IForgeBlock.onDestroyedByPlayer: the block gives way to the fluid it held. */
	public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
		m_5707_(level, pos, state, player);
		return level.m_7731_(pos, fluid.m_76188_(), level.m_5776_() ? 11 : 3);
	}

	/** Forge's IForgeBlock.canHarvestBlock; tools are not modelled, so a block that needs one drops only where its class says. */
	public boolean canHarvestBlock(BlockState state, BlockGetter level, BlockPos pos, Player player) {
		return !state.m_60834_();
	}

	public static void m_49881_(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
		// Ignores the block entity, entity and tool; the game passes them into the loot roll and
		// runs the after-break hook.
		m_49950_(state, level, pos);
	}
}
