/*
 * Gives the guidebook a use override that passes four things to OpenMenuProcedure: the player's
 * position, the player, the GUIDEBOOK_WELCOME menu and its name "GuidebookWelcome".
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModMenus;
import garrador.tlotd.init.TlotdModTabs;
import garrador.tlotd.procedures.OpenMenuProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * The guidebook; use opens its welcome page.
 */
public class GuidebookItem extends Item {
	public GuidebookItem() {
		super(new Item.Properties().m_41491_(TlotdModTabs.TAB_MISCELLANEOUS).m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The default use result is taken before the menu opens and is returned unchanged, so
		// opening the page does not change how the hand interaction resolves.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		OpenMenuProcedure.execute(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, TlotdModMenus.GUIDEBOOK_WELCOME, "GuidebookWelcome");
		return ar;
	}
}
