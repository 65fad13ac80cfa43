// Stand-in for net.minecraft.world.item.BucketItem (Minecraft 1.18.2 with Forge's supplier constructor),
// not the real class: a use places the fluid's source block in front of the block the player looks at,
// within 5 blocks, and leaves an empty bucket (kept as it is in creative).
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;

public class BucketItem extends Item {
	private final Supplier<? extends Fluid> fluidSupplier;

	public BucketItem(Supplier<? extends Fluid> supplier, Item.Properties properties) {
		super(properties);
		this.fluidSupplier = supplier;
	}

	public Fluid getFluid() {
		return fluidSupplier.get();
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		BlockPos target = inFrontOfAimedBlock(level, player);
		if (target == null)
			return InteractionResultHolder.m_19098_(stack);
		level.m_7731_(target, getFluid().m_76145_().m_76188_(), 11);
		return InteractionResultHolder.m_19090_(player.m_150110_().f_35937_ ? stack : new ItemStack(Items.f_42446_));
	}

	private static BlockPos inFrontOfAimedBlock(Level level, Player player) {
		double yRot = Math.toRadians(player.m_146908_()), xRot = Math.toRadians(player.m_146909_());
		double dx = -Math.sin(yRot) * Math.cos(xRot), dy = -Math.sin(xRot), dz = Math.cos(yRot) * Math.cos(xRot);
		BlockPos last = null;
		for (double d = 0; d <= 5; d += 0.05) {
			BlockPos pos = new BlockPos(player.m_20185_() + dx * d, player.m_20186_() + 1.62 + dy * d, player.m_20189_() + dz * d);
			if (!level.m_8055_(pos).m_60795_())
				return last;
			last = pos;
		}
		return null;
	}
}
