/*
 * Defines a record item for the tlotd:fallen_kingdom sound, placed in the miscellaneous tab.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModSounds;
import garrador.tlotd.init.TlotdModTabs;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;

public class MusicDiscFallenKingdomItem extends RecordItem {
	public MusicDiscFallenKingdomItem() {
		// The sound is looked up in TlotdModSounds.REGISTRY under this exact id when the
		// constructor runs, so renaming the sound means changing this string.
		super(0, TlotdModSounds.REGISTRY.get(new ResourceLocation("tlotd:fallen_kingdom")), new Item.Properties().m_41491_(TlotdModTabs.TAB_MISCELLANEOUS).m_41487_(1).m_41497_(Rarity.RARE));
	}
}
