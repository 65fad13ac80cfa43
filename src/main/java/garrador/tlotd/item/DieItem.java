package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModTabs;
import garrador.tlotd.procedures.ChanceProcedureProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * The six dice D_4 to D_20. A use rolls the die held in the main hand; ChanceProcedureProcedure
 * writes the roll and sets the cooldown.
 */
public class DieItem extends Item {
	public DieItem() {
		super(new Item.Properties().m_41491_(TlotdModTabs.TAB_MISCELLANEOUS).m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ChanceProcedureProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		return ar;
	}
}
