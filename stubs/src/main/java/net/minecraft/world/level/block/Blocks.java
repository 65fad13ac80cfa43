// Stand-in for net.minecraft.world.level.block.Blocks (Minecraft 1.18.2), not the real class: only the
// vanilla blocks the mod names, with the properties it reads.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76296_).m_60910_().m_60993_()));
	public static final Block f_50069_ = register("stone", solid());
	public static final Block f_152550_ = register("deepslate", solid());
	public static final Block f_50440_ = register("grass_block", solid());
	/**
	 * A plain block with no level property or fluid, unlike the game's water, a LiquidBlock.
	 */
	public static final Block f_49990_ = register("water", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60910_().m_60993_()));
	/**
	 * Sand, red sand and gravel do not fall here; the game's versions are falling blocks.
	 */
	public static final Block f_49992_ = register("sand", solid());
	public static final Block f_49993_ = register("red_sand", solid());
	public static final Block f_49994_ = register("gravel", solid());
	public static final Block f_50074_ = register("gold_block", solid());
	public static final Block f_50134_ = register("netherrack", solid());
	public static final Block f_50259_ = register("end_stone", solid());
	public static final Block f_50375_ = register("barrier", solid());
	public static final Block f_50003_ = register("acacia_log", solid());
	public static final Block f_50054_ = register("acacia_leaves", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76274_).m_60955_()));
	public static final Block f_50083_ = register("fire", plant());
	public static final Block f_50084_ = register("soul_fire", plant());
	public static final Block f_50191_ = register("vine", plant());
	public static final Block f_50751_ = register("dark_oak_sapling", plant());
	public static final Block f_50174_ = register("redstone_torch", plant());
	/**
	 * The chests carry no state properties here; the game gives them facing and waterlogged ones.
	 */
	public static final Block f_50087_ = register("chest", solid());
	public static final Block f_50325_ = register("trapped_chest", solid());
	public static final Block f_50265_ = register("ender_chest", solid());
	public static final Block f_50181_ = register("red_mushroom_block", solid());
	/**
	 * Has a single property; the game's campfires have four, including facing and signal fire.
	 */
	public static final Block f_50683_ = register("campfire", withProperties(BlockStateProperties.f_61443_));
	public static final Block f_50684_ = register("soul_campfire", withProperties(BlockStateProperties.f_61443_));
	public static final Block f_152476_ = register("water_cauldron", withProperties(BlockStateProperties.f_61418_));
	public static final Block f_152524_ = register("black_candle", withProperties(BlockStateProperties.f_155994_, BlockStateProperties.f_61443_, BlockStateProperties.f_61362_));

	private static Block solid() {
		return new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	}

	/** A block without collision and smaller than a cube (a bush's box), so sky light passes it. */
	private static Block plant(Property<?>... properties) {
		return new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_()) {
			@Override
			protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
				builder.m_61104_(properties);
			}

			@Override
			public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
				return Block.m_49796_(2, 0, 2, 14, 13, 14);
			}
		};
	}

	private static Block withProperties(Property<?>... properties) {
		return new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60955_()) {
			@Override
			protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
				builder.m_61104_(properties);
			}
		};
	}

	private static Block register(String id, Block block) {
		ForgeRegistries.BLOCKS.register(block.setRegistryName(new ResourceLocation(id)));
		return block;
	}

	public static final Block f_152482_ = register("candle", withProperties(BlockStateProperties.f_155994_, BlockStateProperties.f_61443_, BlockStateProperties.f_61362_));

	// Vanilla plants and the sapling that the biomes' features name.
	public static final Block f_50746_ = register("oak_sapling", plant());
	public static final Block f_50034_ = register("grass", plant());
	public static final Block f_50111_ = register("dandelion", plant());
	public static final Block f_50072_ = register("brown_mushroom", plant());
	public static final Block f_50073_ = register("red_mushroom", plant());
	public static final Block f_50128_ = register("cactus", solid());
	public static final Block f_50130_ = register("sugar_cane", plant());
	public static final Block f_50037_ = register("seagrass", plant());
	/**
	 * Only facing here; the game's cocoa also has an age.
	 */
	public static final Block f_50262_ = register("cocoa", plant(HorizontalDirectionalBlock.f_54117_));
}
